/*
 * Starts and stops the application through one StartupContext kept in a static field. Class
 * initialization fixes the launch mode, reads the configuration and deploys the first task group.
 * doStart stores the command-line arguments and deploys the second group into that same context,
 * and doStop closes it. A failure in either group closes the context and is rethrown as a
 * RuntimeException; only the class-initialization path also reports it through
 * ApplicationStateNotification.
 */
package io.quarkus.runner;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700;
import io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353;
import io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport1303442431;
import io.quarkus.deployment.steps.KubernetesResourceBuildStep$kubernetesResourceClasses1885090519;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2024815463;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078;
import io.quarkus.deployment.steps.OperatorSDKProcessor$updateControllerConfigurations58469937;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic1463622436;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers1092536728;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1447186217;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors1355075351;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter2040953008;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter938601780;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket189362710;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build1650975632;
import io.quarkus.deployment.steps.VertxProcessor$currentContextFactory166049300;
import io.quarkus.deployment.steps.VirtualThreadsProcessor$setup282338138;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

/**
 * The application: static init reads the configuration and runs the static-init startup tasks, start runs the
 * runtime-init ones, each after the tasks whose values it takes, and stop closes the startup context, which runs
 * the shutdown tasks.
 */
public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * Set once during class initialization and read by doStart and doStop, so the values the first
     * task group leaves in the context are there for the second.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // Runs once per class loader, when the class is first initialized and before any instance
        // exists. The launch mode is fixed before the configuration is read.
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Installs the configuration and fills the config roots held in Config's static fields; it
        // precedes every deploy call below.
        Config.readConfig();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            // Tasks deploy one at a time in list order. The first task that throws stops the loop,
            // so the tasks after it never run.
            deploy(startupContext,
                    new VertxProcessor$currentContextFactory166049300(),
                    new ArcProcessor$initializeContainer1770303700(),
                    new ArcProcessor$notifyBeanContainerListeners1304312071(),
                    new KubernetesResourceBuildStep$kubernetesResourceClasses1885090519(),
                    new JacksonProcessor$jacksonSupport1303442431(),
                    new SmallRyeContextPropagationProcessor$buildStatic1463622436(),
                    new SyntheticBeansProcessor$initStatic1190120725());
        } catch (Throwable t) {
            ApplicationStateNotification.notifyStartupFailed(t);
            // Closing here runs the closing work registered by the tasks that deployed before the
            // failure.
            startupContext.close();
            // A throw from a static initializer fails initialization of the class. The first use
            // gets ExceptionInInitializerError, and any later use in the same class loader gets
            // NoClassDefFoundError.
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // Marks the start of main for startup timing; the total is printed only after the whole
        // second group has deployed.
        Timing.mainStarted();
        StartupContext startupContext = STARTUP_CONTEXT;
        // The arguments are stored before any second-group task deploys, so every task in that
        // group can read them from the context.
        startupContext.setCommandLineArguments(args);
        try {
            // Order matters here. The HTTP socket task comes second to last and the startup-event
            // task last, so the startup event is handled only after the socket task has deployed.
            // OperatorSDKProcessor also updates the controller configurations before
            // SyntheticBeansProcessor's runtime init.
            deploy(startupContext,
                    new BannerProcessor$recordBanner921118789(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463(),
                    new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                    new VirtualThreadsProcessor$setup282338138(),
                    new VertxCoreProcessor$createVertxThreadFactory1447186217(),
                    new VertxCoreProcessor$createVertxContextHandlers1092536728(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    new MutinyProcessor$runtimeInit866247078(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxCoreProcessor$build1754895780(),
                    new VertxProcessor$build1650975632(),
                    new VertxHttpProcessor$cors1355075351(),
                    new VertxHttpProcessor$preinitializeRouter1141331088(),
                    new OperatorSDKProcessor$updateControllerConfigurations58469937(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new VertxHttpProcessor$initializeRouter938601780(),
                    new VertxHttpProcessor$finalizeRouter2040953008(),
                    new ShutdownListenerBuildStep$setupShutdown1209845420(),
                    new VertxHttpProcessor$openSocket189362710(),
                    new LifecycleEventsBuildStep$startupEvent1144526294());
            // The name and version are read from configuration and are null when those keys are
            // unset.
            Timing.printStartupTime(getName(), applicationVersion(), "3.8.3",
                    "cdi, config-yaml, kubernetes, kubernetes-client, operator-sdk, smallrye-context-propagation, smallrye-health, vertx",
                    ConfigUtils.getProfiles(), false, false);
        } catch (Throwable t) {
            // The context is shared with the first group, so closing it also covers the work
            // registered during class initialization.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the same static context that both task groups deployed into, so stopping also
        // ends state set up during class initialization.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return ConfigProvider.getConfig().getOptionalValue("quarkus.application.name", String.class).orElse(null);
    }

    private static String applicationVersion() {
        return ConfigProvider.getConfig().getOptionalValue("quarkus.application.version", String.class).orElse(null);
    }

    /**
     * There is no catch here: an exception leaves the loop and reaches the caller's catch block,
     * which closes the context.
     */
    private static void deploy(StartupContext startupContext, StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(startupContext);
        }
    }
}
