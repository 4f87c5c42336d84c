/*
 * Sets up context propagation. The executor stored under proxykey41 and the shutdown context go to
 * configureRuntime. The same executor is then wrapped into a managed-executor supplier stored as
 * proxykey47, which SyntheticBeansProcessor$initRuntime975230615 turns into the
 * SmallRyeManagedExecutor entry.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, 
                         Object[] parameters) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder instance = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder(); 
        Object v0 = context.getValue("proxykey41");
        Object v1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        instance.configureRuntime((java.util.concurrent.ExecutorService)v0, (io.quarkus.runtime.ShutdownContext)v1);
        // configureRuntime is called before the managed executor is created from the same context
        // entry.
        java.util.function.Supplier res0 = instance.initializeManagedExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey41"));
        context.putValue("proxykey47", res0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
