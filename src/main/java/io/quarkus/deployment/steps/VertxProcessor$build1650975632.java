/*
 * Configures event bus consumers on the Vert.x instance and then forces it to start. deploy_0
 * passes the supplier from "proxykey45", two empty maps, the NORMAL launch mode, the shutdown
 * context and an empty list to configureVertx. It then stores the result of forceStart under
 * "proxykey71".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        // All three collections are passed empty, so this step supplies no entries to
        // configureVertx.
        HashMap map = new HashMap();
        HashMap hashMap = new HashMap();
        ArrayList collection = new ArrayList();
        recorder.configureVertx(
                (Supplier) context.getValue("proxykey45"),
                map,
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                hashMap,
                collection);
        // forceStart runs after configureVertx on the same recorder and reads the same
        // "proxykey45" supplier.
        context.putValue("proxykey71",
                recorder.forceStart(
                        (Supplier) context.getValue("proxykey45")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
