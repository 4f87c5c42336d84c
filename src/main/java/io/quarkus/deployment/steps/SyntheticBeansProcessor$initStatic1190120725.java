/*
 * Registers the static-init synthetic beans in the same way as the run-time step. The RuntimeValue
 * under proxykey60 and the Supplier under proxykey67 are each wrapped by
 * ArcRecorder.createFunction and stored as proxykey78 and proxykey89. Both are then read back into
 * a map keyed by bean identifier, which is passed to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, 
                         Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder instance = new io.quarkus.arc.runtime.ArcRecorder(); 
        io.quarkus.runtime.RuntimeValue v0 = (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey60");
        java.util.function.Function res0 = instance.createFunction(v0);
        context.putValue("proxykey78", res0);
        java.util.function.Supplier v2 = (java.util.function.Supplier)context.getValue("proxykey67");
        java.util.function.Function res2 = instance.createFunction(v2);
        context.putValue("proxykey89", res2);
        // Two entries: proxykey78 backs the java_lang_Object bean and proxykey89 the
        // JacksonSupport bean.
        java.util.Map map0 = new java.util.HashMap();
        Object v4 = context.getValue("proxykey78");
        map0.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024",v4);
        Object v5 = context.getValue("proxykey89");
        map0.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da",v5);
        instance.initStaticSupplierBeans(map0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
