/*
 * Sets up virtual thread support from VirtualThreadsConfig_2 and the shutdown context in NORMAL
 * launch mode. It then stores the recorder's current supplier under "proxykey31" for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        recorder.setupVirtualThreads(Config.VirtualThreadsConfig_2,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"));
        // The supplier is read only after setupVirtualThreads has run on the same recorder
        // instance.
        context.putValue("proxykey31", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
