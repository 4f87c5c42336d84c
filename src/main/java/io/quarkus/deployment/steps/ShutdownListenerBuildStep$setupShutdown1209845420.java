/*
 * Registers shutdown listeners with a ShutdownRecorder built from the ShutdownConfig in Config.
 * The recorder gets a list holding a new ShutdownReadinessListener followed by the objects earlier
 * steps stored under proxykey62 and proxykey99.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, 
                         Object[] parameters) {
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig0 = Config.ShutdownConfig;
        io.quarkus.runtime.shutdown.ShutdownRecorder instance = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig0);
        java.util.List collection0 = new java.util.ArrayList<>(
            3);
        io.quarkus.smallrye.health.runtime.ShutdownReadinessListener shutdownReadinessListener0 = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        collection0.add(shutdownReadinessListener0);
        // Both keys must already be in the context. Their values are added as plain Objects, with
        // no cast or check.
        Object v0 = context.getValue("proxykey62");
        collection0.add(v0);
        Object v1 = context.getValue("proxykey99");
        collection0.add(v1);
        // The listener list is an ArrayList, holding the three in the order they were added.
        instance.setListeners(collection0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
