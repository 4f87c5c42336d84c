/*
 * Startup task that records its step name on the context. It then stores, under the key
 * proxykey67, the supplier that JacksonSupportRecorder builds from an empty Optional.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1303442431 implements
        StartupTask {
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        {
            deploy_0(context, $quarkus$createArray());
        }
    }

    public void deploy_0(StartupContext context, Object[] holder) {
        context.putValue("proxykey67", new JacksonSupportRecorder().supplier(Optional.empty()));
    }

    /**
     * deploy_0 receives this zero-length array but never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
