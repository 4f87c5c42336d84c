/*
 * Creates the Vert.x instance at startup from runtime configuration and shares it with later steps
 * through the startup context. deploy_0 reads the VertxConfiguration mapping under the
 * "quarkus.vertx" prefix and combines it with the ThreadPoolConfig and the executor stored under
 * "proxykey41". It stores what configureVertx returns under "proxykey45", then stores the
 * recorder's main and boss suppliers under "proxykey48" and "proxykey49". The step that fills
 * "proxykey41" must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast requires the active Config to be a SmallRyeConfig; any other implementation
        // fails with ClassCastException.
        VertxConfiguration runtimeValue = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class,
                        "quarkus.vertx");
        ThreadPoolConfig schedulerThreadPoolConfig = Config.ThreadPoolConfig;
        // This list is passed to configureVertx empty.
        ArrayList collection = new ArrayList();
        context.putValue("proxykey45",
                recorder.configureVertx(runtimeValue, schedulerThreadPoolConfig,
                        LaunchMode.valueOf("NORMAL"),
                        (ShutdownContext) context
                                .getValue("io.quarkus.runtime.ShutdownContext"),
                        collection,
                        (ExecutorService) context.getValue("proxykey41")));
        // Both suppliers come from the same recorder instance that configureVertx was called on.
        context.putValue("proxykey48", recorder.mainSupplier());
        context.putValue("proxykey49", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
