/*
 * Startup task that records its step name and then stores the execution context handler from a new
 * VertxCoreRecorder under the key proxykey21, where it can be looked up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers1092536728 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        context.putValue("proxykey21", new VertxCoreRecorder().executionContextHandler());
    }

    /**
     * deploy_0 takes this empty array but does not use it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
