/*
 * Registers the run-time synthetic beans in two phases. First, each value that earlier steps
 * stored in the StartupContext (suppliers, RuntimeValues and one plain object) is wrapped by
 * ArcRecorder.createFunction, and each resulting Function is stored under a new key from
 * proxykey76 to proxykey87. Then those new keys are read back into a map keyed by bean
 * identifiers, and initRuntimeSupplierBeans receives it in one call. Every input key must be
 * present before this task runs, including proxykey47 from the context-propagation step and
 * proxykey74 from the operator configuration step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, 
                         Object[] parameters) {
        io.quarkus.arc.runtime.ArcRecorder instance = new io.quarkus.arc.runtime.ArcRecorder(); 
        // The raw command-line arguments come under a fixed context key rather than a proxykey.
        // Through proxykey76 they become the java_lang_Object entry.
        java.util.function.Supplier v0 = (java.util.function.Supplier)context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        java.util.function.Function res0 = instance.createFunction(v0);
        context.putValue("proxykey76", res0);
        java.util.function.Supplier v2 = (java.util.function.Supplier)context.getValue("proxykey31");
        java.util.function.Function res2 = instance.createFunction(v2);
        context.putValue("proxykey79", res2);
        // proxykey47 holds the managed-executor supplier; its wrapped Function becomes the
        // SmallRyeManagedExecutor entry.
        java.util.function.Supplier v4 = (java.util.function.Supplier)context.getValue("proxykey47");
        java.util.function.Function res4 = instance.createFunction(v4);
        context.putValue("proxykey80", res4);
        java.util.function.Supplier v6 = (java.util.function.Supplier)context.getValue("proxykey45");
        java.util.function.Function res6 = instance.createFunction(v6);
        context.putValue("proxykey81", res6);
        java.util.function.Supplier v8 = (java.util.function.Supplier)context.getValue("proxykey49");
        java.util.function.Function res8 = instance.createFunction(v8);
        context.putValue("proxykey82", res8);
        java.util.function.Supplier v10 = (java.util.function.Supplier)context.getValue("proxykey48");
        java.util.function.Function res10 = instance.createFunction(v10);
        context.putValue("proxykey83", res10);
        // v12 has static type Object, so this call binds to the createFunction overload that
        // accepts Object, not the Supplier one. The result becomes the ScheduledExecutorService
        // entry.
        Object v12 = context.getValue("proxykey41");
        java.util.function.Function res12 = instance.createFunction(v12);
        context.putValue("proxykey84", res12);
        io.quarkus.runtime.RuntimeValue v14 = (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey56");
        java.util.function.Function res14 = instance.createFunction(v14);
        context.putValue("proxykey85", res14);
        io.quarkus.runtime.RuntimeValue v16 = (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey57");
        java.util.function.Function res16 = instance.createFunction(v16);
        context.putValue("proxykey86", res16);
        // The operator configuration-service supplier. Its Function, stored as proxykey87, backs
        // the QuarkusConfigurationService entry.
        java.util.function.Supplier v18 = (java.util.function.Supplier)context.getValue("proxykey74");
        java.util.function.Function res18 = instance.createFunction(v18);
        context.putValue("proxykey87", res18);
        // Each key is the bean type with dots replaced by underscores, plus a suffix. Each value
        // is one of the Functions stored above, read back through its new key.
        java.util.Map map0 = new java.util.HashMap();
        Object v20 = context.getValue("proxykey80");
        map0.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8",v20);
        Object v21 = context.getValue("proxykey82");
        map0.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3",v21);
        Object v22 = context.getValue("proxykey83");
        map0.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8",v22);
        Object v23 = context.getValue("proxykey76");
        map0.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a",v23);
        Object v24 = context.getValue("proxykey84");
        map0.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51",v24);
        Object v25 = context.getValue("proxykey85");
        map0.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675",v25);
        Object v26 = context.getValue("proxykey79");
        map0.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4",v26);
        Object v27 = context.getValue("proxykey87");
        map0.put("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4",v27);
        Object v28 = context.getValue("proxykey86");
        map0.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790",v28);
        Object v29 = context.getValue("proxykey81");
        map0.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185",v29);
        // One call hands over all ten entries. The map is a HashMap, so it keeps no order among
        // them.
        instance.initRuntimeSupplierBeans(map0);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
