/*
 * Startup task that sets up runtime logging. It builds a LoggingSetupRecorder over the console
 * runtime config and gathers the runtime and build-time log configs. It then calls
 * initializeLogging with these, empty components and collections, the banner supplier stored under
 * "proxykey52", and the NORMAL launch mode. The result is stored under "proxykey62", so the banner
 * task must have run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask
{
    
    @Override public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array)
    {
        ConsoleRuntimeConfig consoleruntimeconfig = Config.ConsoleRuntimeConfig;
        RuntimeValue runtimevalue = new RuntimeValue(consoleruntimeconfig);
        LoggingSetupRecorder loggingsetuprecorder = new LoggingSetupRecorder(runtimevalue);
        LogConfig logconfig = Config.LogConfig_2;
        LogBuildTimeConfig logbuildtimeconfig = Config.LogBuildTimeConfig;
        DiscoveredLogComponents discoveredlogcomponents = new DiscoveredLogComponents();
        // The name-to-filter-class map is empty, so no named filter classes reach
        // initializeLogging.
        discoveredlogcomponents.setNameToFilterClass(Collections.emptyMap());
        // This map and the five lists below are created empty and passed on unchanged.
        LinkedHashMap linkedhashmap = new LinkedHashMap();
        ArrayList arraylist = new ArrayList();
        ArrayList arraylist1 = new ArrayList();
        ArrayList arraylist2 = new ArrayList();
        ArrayList arraylist3 = new ArrayList();
        ArrayList arraylist4 = new ArrayList();
        // The banner supplier stored earlier by the banner task.
        RuntimeValue runtimevalue2 = (RuntimeValue) startupContext.getValue("proxykey52");
        // Resolves the enum constant by name; a name not in LaunchMode would throw
        // IllegalArgumentException.
        LaunchMode launchmode = LaunchMode.valueOf("NORMAL");
        Object result = loggingsetuprecorder.initializeLogging(logconfig, logbuildtimeconfig, discoveredlogcomponents, linkedhashmap, false, null, arraylist, arraylist1, arraylist2, arraylist3, arraylist4, runtimevalue2, launchmode, true);
        // The result is kept as a plain Object and stored without being inspected.
        startupContext.putValue("proxykey62", result);
        
    }
    
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
