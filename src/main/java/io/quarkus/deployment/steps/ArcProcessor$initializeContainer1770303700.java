/*
 * Startup task that creates the ArC container. It reads the shutdown context and a RuntimeValue
 * stored under "proxykey27", passes them to ArcRecorder.initContainer, and stores the container
 * under "proxykey92" for later tasks, so the task that stores "proxykey27" has to run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask
{
    
    @Override public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // deploy_0 declares Exception, so any failure is wrapped in a RuntimeException to fit
        // deploy's signature.
        try { deploy_0(startupContext, $quarkus$createArray()); } catch (Exception e) { throw new RuntimeException(e); }
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array) throws Exception
    {
        ArcRecorder arcrecorder = new ArcRecorder();
        ShutdownContext shutdowncontext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        RuntimeValue runtimevalue = (RuntimeValue) startupContext.getValue("proxykey27");
        ArcContainer arccontainer = arcrecorder.initContainer(shutdowncontext, runtimevalue, false);
        startupContext.putValue("proxykey92", arccontainer);
        
    }
    
    
    public Object[] $quarkus$createArray() {
        // The array is always empty, and deploy_0 does not read it.
        return new Object[0];
    }
    
}
