/*
 * Startup task that configures Mutiny infrastructure with a ScheduledExecutorService stored under
 * "proxykey41", the shutdown context, and a ContextHandler stored under "proxykey21". Earlier
 * tasks must have stored these values, and this task stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask
{
    
    @Override public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array)
    {
        MutinyInfrastructure mutinyinfrastructure = new MutinyInfrastructure();
        // The cast throws ClassCastException if the value stored under this key has a different
        // type.
        ScheduledExecutorService scheduledexecutorservice = (ScheduledExecutorService) startupContext.getValue("proxykey41");
        // The shutdown context is read under its class-name key, the same key the container
        // initialization task uses.
        ShutdownContext shutdowncontext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ContextHandler contexthandler = (ContextHandler) startupContext.getValue("proxykey21");
        mutinyinfrastructure.configureMutinyInfrastructure(scheduledexecutorservice, shutdowncontext, contexthandler);
        
    }
    
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
