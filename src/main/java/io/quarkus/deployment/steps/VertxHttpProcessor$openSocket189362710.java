/*
 * Starts the HTTP server using the Vert.x supplier under "proxykey45" and the event loop count
 * under "proxykey35", both stored by earlier steps. deploy_0 builds a VertxHttpRecorder from the
 * HTTP and management configuration. It then calls startServer with the shutdown context, the
 * NORMAL launch mode, four fixed flags and an empty list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket189362710 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        {
            // deploy_0 declares IOException, which deploy cannot throw, so it is rethrown as
            // UncheckedIOException with the original exception as its cause.
            try { deploy_0(context, $quarkus$createArray()); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) throws java.io.IOException {
        VertxHttpRecorder recorder = new VertxHttpRecorder(
                Config.HttpBuildTimeConfig,
                Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue<HttpConfiguration>(
                        Config.HttpConfiguration),
                new RuntimeValue<ManagementInterfaceConfiguration>(
                        Config.ManagementInterfaceConfiguration));
        ArrayList collection = new ArrayList();
        // All four boolean arguments have the same type, so their meaning depends only on their
        // position in startServer's parameter list. Swapping any two would still compile but would
        // change behaviour.
        recorder.startServer(
                (Supplier) context.getValue("proxykey45"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"),
                false,
                true,
                (Supplier) context.getValue("proxykey35"),
                collection,
                false,
                true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
