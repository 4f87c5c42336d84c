/*
 * Startup task that builds a banner supplier from the runtime banner config and a fixed text, and
 * stores it under "proxykey52", where the logging setup task reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask
{
    
    @Override public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext startupContext, Object[] array)
    {
        BannerRuntimeConfig bannerruntimeconfig = Config.BannerRuntimeConfig;
        // The recorder's constructor takes the config wrapped in a RuntimeValue, not the config
        // object itself.
        RuntimeValue runtimevalue = new RuntimeValue(bannerruntimeconfig);
        BannerRecorder bannerrecorder = new BannerRecorder(runtimevalue);
        // Fixed text of four lines, each ending in a newline.
        String s = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        // Only a RuntimeValue holding the supplier comes back here; nothing is printed in this
        // step.
        RuntimeValue runtimevalue2 = bannerrecorder.provideBannerSupplier(s);
        startupContext.putValue("proxykey52", runtimevalue2);
        
    }
    
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
