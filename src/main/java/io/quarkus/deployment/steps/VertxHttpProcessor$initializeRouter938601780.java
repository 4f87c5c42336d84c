/*
 * Creates a second router on the Vert.x instance and registers seven health endpoints on it.
 * deploy_0 builds a VertxHttpRecorder from the HTTP and management configuration and calls
 * initializeRouter with the Vert.x supplier from "proxykey45". It stores that router under
 * "proxykey69", which the router-finalizing step later passes to mountFrameworkRouter with "/q/".
 * Every endpoint is then registered the same way: a new BasicRoute with a path, a new SmallRye
 * handler, and addRoute with the NORMAL handler type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        // The router must be stored before any routes are added, because every addRoute call below
        // reads it back from the context under "proxykey69".
        context.putValue("proxykey69",
                recorder.initializeRouter(
                        (Supplier) context.getValue("proxykey45")));
        // Each path gets its own BasicRoute and handler instance, and none are shared between
        // routes. Adding an endpoint means repeating this pattern against the same context key.
        BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/health");
        SmallRyeHealthHandler handler = new SmallRyeHealthHandler();
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute,
                handler,
                HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute1 = new BasicRoute();
        basicRoute1.setPath("/health/live");
        SmallRyeLivenessHandler handler1 = new SmallRyeLivenessHandler();
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute1,
                handler1,
                HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/health/ready");
        SmallRyeReadinessHandler handler2 = new SmallRyeReadinessHandler();
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute2,
                handler2,
                HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health/group");
        SmallRyeHealthGroupHandler handler3 = new SmallRyeHealthGroupHandler();
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute3,
                handler3,
                HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler handler4 = new SmallRyeIndividualHealthGroupHandler();
        // HandlerType is looked up by name, so valueOf throws IllegalArgumentException if no
        // constant named NORMAL exists.
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute4,
                handler4,
                HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute5 = new BasicRoute();
        // The wellness and started endpoints below follow the same registration order and handler
        // type as the routes above.
        basicRoute5.setPath("/health/well");
        SmallRyeWellnessHandler handler5 = new SmallRyeWellnessHandler();
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute5,
                handler5,
                HandlerType.valueOf("NORMAL"));
        BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/health/started");
        SmallRyeStartupHandler handler6 = new SmallRyeStartupHandler();
        recorder.addRoute(
                (RuntimeValue) context.getValue("proxykey69"),
                basicRoute6,
                handler6,
                HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
