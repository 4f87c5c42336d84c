/*
 * Holds the application configuration and the config root objects, all as public static volatile
 * fields. readConfig builds and installs the run time configuration, then fills each root from it,
 * one after another. ApplicationImpl calls it during class initialization, before any startup task
 * deploys. Code that reads a root must run after that call, since each field is null until then.
 */
package io.quarkus.runtime.generated;

import io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration;
import io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.configuration.RuntimeConfigBuilder;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxConfigBuilder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * The application's configuration and the config roots that the startup tasks read.
 */
public final class Config {

    /**
     * volatile makes a value written by readConfig visible to every thread that reads the field
     * later, without further locking.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile LogConfig LogConfig_2;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile VirtualThreadsConfig VirtualThreadsConfig_2;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile LiveReloadConfig LiveReloadConfig_2;
    public static volatile RunTimeOperatorConfiguration RunTimeOperatorConfiguration;
    public static volatile BuildTimeOperatorConfiguration BuildTimeOperatorConfiguration;
    public static volatile TlsConfig TlsConfig;

    /**
     * Builds the run time configuration with the generated {@link RunTimeConfigCustomizer} and the config builders of
     * the extensions, installs it and reads the config roots from it.
     */
    public static void readConfig() {
        // The configuration is installed before any root is read. The SmallRye builder gets
        // RuntimeConfigBuilder and RunTimeConfigCustomizer as customizers, and VertxConfigBuilder
        // then adds its part to that builder. build produces the configuration handed to
        // QuarkusConfigFactory.setConfig.
        QuarkusConfigFactory.setConfig(new VertxConfigBuilder().configBuilder(new SmallRyeConfigBuilder()
                .withCustomizers(new RuntimeConfigBuilder(), new RunTimeConfigCustomizer()))
                .build());
        // Each line creates a fresh root through its no-argument constructor and fills it from the
        // installed configuration. A call that throws ends readConfig there, leaving the fields
        // after it at their earlier values.
        BannerRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.BannerRuntimeConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        LogConfig_2 = ConfigInstantiator.handleObject(LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        VirtualThreadsConfig_2 = ConfigInstantiator.handleObject(VirtualThreadsConfig::new);
        HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        ManagementInterfaceBuildTimeConfig = ConfigInstantiator
                .handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig::new);
        ManagementInterfaceConfiguration = ConfigInstantiator
                .handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
        RunTimeOperatorConfiguration = ConfigInstantiator
                .handleObject(io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration::new);
        BuildTimeOperatorConfiguration = ConfigInstantiator
                .handleObject(io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration::new);
        // Calling readConfig again replaces every field with new objects, so references taken
        // before that call keep pointing at the old roots.
        TlsConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.TlsConfig::new);
    }
}
