/*
 * Startup task that records its step name, asks a new VertxCoreRecorder for a thread factory in
 * NORMAL launch mode, and stores the result under the key proxykey23.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1447186217 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        // valueOf resolves the name to the enum constant, so a misspelled name would throw
        // IllegalArgumentException during startup.
        context.putValue("proxykey23",
                new VertxCoreRecorder().createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
