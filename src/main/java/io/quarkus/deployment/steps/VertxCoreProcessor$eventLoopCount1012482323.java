/*
 * Works out the number of Vert.x event loop threads from the "quarkus.vertx" configuration
 * mapping. It stores the result under "proxykey35", where the socket-opening step reads it back as
 * a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        // The SmallRyeConfig cast fails with ClassCastException if another Config implementation
        // is active.
        context.putValue("proxykey35",
                new VertxCoreRecorder()
                        .calculateEventLoopThreads(((SmallRyeConfig) ConfigProvider.getConfig())
                                .getConfigMapping(VertxConfiguration.class,
                                        "quarkus.vertx")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
