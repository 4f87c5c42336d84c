/*
 * Startup task that turns the ArC container stored under "proxykey92" into a BeanContainer through
 * ArcRecorder.initBeanContainer and stores the result under "proxykey94". It must run after the
 * task that stores the container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask
{
    
    @Override public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        // Checked exceptions from deploy_0 are wrapped in a RuntimeException.
        try { deploy_0(startupContext, $quarkus$createArray()); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) throws Exception
    {
        ArcRecorder arcrecorder = new ArcRecorder();
        // The list stays empty, so initBeanContainer receives no entries in it.
        ArrayList arraylist = new ArrayList();
        ArcContainer arccontainer = (ArcContainer) startupContext.getValue("proxykey92");
        BeanContainer beancontainer = arcrecorder.initBeanContainer(arccontainer, arraylist);
        startupContext.putValue("proxykey94", beancontainer);
        
    }
    
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
