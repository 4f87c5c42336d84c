/*
 * Builds the application's executor at startup and publishes it through the shared startup
 * context. deploy records the step name, then deploy_0 reads the shutdown context, a ThreadFactory
 * stored under "proxykey23" and a ContextHandler stored under "proxykey21". It hands them to
 * ExecutorRecorder.setupRunTime and stores the resulting executor under "proxykey41".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        // Each context value is cast to its expected type, so a value of the wrong type fails here
        // with ClassCastException.
        context.putValue("proxykey41", new ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"),
                (ThreadFactory) context.getValue("proxykey23"),
                (ContextHandler) context.getValue("proxykey21")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
