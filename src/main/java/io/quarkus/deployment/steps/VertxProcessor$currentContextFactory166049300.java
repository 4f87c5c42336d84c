/*
 * Stores the current context factory from a new VertxEventBusConsumerRecorder under "proxykey27"
 * in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        context.putValue("proxykey27", new VertxEventBusConsumerRecorder().currentContextFactory());
    }

    /**
     * Returns an empty array, because deploy_0 never reads the holder it receives.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
