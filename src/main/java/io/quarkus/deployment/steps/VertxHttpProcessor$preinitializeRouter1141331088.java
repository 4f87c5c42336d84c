/*
 * Creates the main router before the framework router and the finalizing step need it. deploy_0
 * calls initializeRouter with the Vert.x supplier from "proxykey45" and stores the result under
 * "proxykey56". It then passes that stored router to createMutinyRouter and stores the result
 * under "proxykey57".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                Config.HttpBuildTimeConfig,
                Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue<HttpConfiguration>(
                        Config.HttpConfiguration),
                new RuntimeValue<ManagementInterfaceConfiguration>(
                        Config.ManagementInterfaceConfiguration));
        context.putValue("proxykey56",
                recorder.initializeRouter(
                        (Supplier) context.getValue("proxykey45")));
        // This call reads "proxykey56" back from the context, so it depends on the put just above.
        // The finalizing step later reads both keys.
        context.putValue("proxykey57",
                recorder.createMutinyRouter(
                        (RuntimeValue) context.getValue("proxykey56")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
