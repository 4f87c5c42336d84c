/*
 * Startup task that hands a fixed set of three property names to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties, reading nothing from the startup
 * context and storing nothing in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask
{
    
    @Override public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        // deploy_0 declares no checked exceptions, so it is called directly, without a wrapper.
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array)
    {
        DeprecatedRuntimePropertiesRecorder deprecatedruntimepropertiesrecorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps the names in the order they are added and drops duplicates.
        LinkedHashSet linkedhashset = new LinkedHashSet();
        linkedhashset.add("quarkus.http.auth.form.redirect-after-login");
        linkedhashset.add("quarkus.log.console.color");
        linkedhashset.add("quarkus.log.handler.console.color");
        deprecatedruntimepropertiesrecorder.reportDeprecatedProperties(linkedhashset);
        
    }
    
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
