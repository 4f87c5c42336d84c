/*
 * Completes the main HTTP router at startup by mounting the framework router, installing filters
 * and wiring shutdown handling. deploy_0 builds a VertxHttpRecorder from the HTTP and management
 * configuration and creates a graceful shutdown handler. It passes the routers stored under
 * "proxykey56" and "proxykey69" to mountFrameworkRouter with "/q/", then calls finalizeRouter with
 * the CORS filter, the Vert.x supplier, the routers and the executor. Earlier steps must already
 * have stored "proxykey38", "proxykey41", "proxykey45", "proxykey56", "proxykey57", "proxykey69"
 * and "proxykey94".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The handler is stored under "proxykey99" first, so that finalizeRouter below can read it
        // back from the context.
        context.putValue("proxykey99", recorder.createGracefulShutdownHandler());
        recorder.mountFrameworkRouter(
                (RuntimeValue) context.getValue("proxykey56"),
                (RuntimeValue) context.getValue("proxykey69"),
                "/q/");
        // The capacity of 1 matches the single filter added below.
        ArrayList collection = new ArrayList(1);
        SimpleFilter simpleFilter = new SimpleFilter();
        // false marks this as a filter for normal requests, not for failure handling.
        simpleFilter.setFailureHandler(false);
        simpleFilter.setHandler(
                (Handler) context.getValue("proxykey38"));
        // The number 300 sets where the CORS filter runs relative to other filters of different
        // priority.
        simpleFilter.setPriority(300);
        collection.add(simpleFilter);
        // The second list is passed empty.
        ArrayList collection1 = new ArrayList();
        // All arguments are positional, so their order matters. The "/q/" here must match the path
        // given to mountFrameworkRouter above. The GracefulShutdownFilter and Executor casts
        // expect the values stored under "proxykey99" and "proxykey41".
        recorder.finalizeRouter(
                (BeanContainer) context.getValue("proxykey94"),
                null,
                collection,
                collection1,
                (Supplier) context.getValue("proxykey45"),
                Config.LiveReloadConfig_2,
                Optional.empty(),
                (RuntimeValue) context.getValue("proxykey56"),
                (RuntimeValue) context.getValue("proxykey57"),
                (RuntimeValue) context.getValue("proxykey69"),
                null,
                "/",
                "/q/",
                LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (GracefulShutdownFilter) context.getValue("proxykey99"),
                Config.ShutdownConfig,
                (Executor) context.getValue("proxykey41"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
