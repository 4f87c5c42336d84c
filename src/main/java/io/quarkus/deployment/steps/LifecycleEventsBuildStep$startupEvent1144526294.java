/*
 * Startup task that has ArcRecorder handle the application's lifecycle events. It passes the
 * ShutdownContext stored in the startup context, the NORMAL launch mode and false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements
        StartupTask {
    public void deploy(StartupContext context) {
        // The step name is set on the context before deploy_0 runs, so it names this step while
        // the recorder works.
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        new ArcRecorder().handleLifecycleEvents(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"),
                false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
