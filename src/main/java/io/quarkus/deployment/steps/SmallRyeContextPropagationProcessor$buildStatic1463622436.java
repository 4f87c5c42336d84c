/*
 * Startup task that records its step name and then calls configureStaticInit on a new
 * SmallRyeContextPropagationRecorder. It passes two one-element lists: one holds an
 * ArcContextProvider, the other a MutinyContextManagerExtension.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$buildStatic1463622436 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, 
                         Object[] parameters) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder instance = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder(); 
        // Each list is sized for the single element it holds, and both are raw Lists.
        java.util.List collection0 = new java.util.ArrayList<>(1);
        collection0.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        java.util.List collection1 = new java.util.ArrayList<>(1);
        collection1.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        // Argument order matters: the context provider list goes first and the manager extension
        // list second.
        instance.configureStaticInit(collection0, collection1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
