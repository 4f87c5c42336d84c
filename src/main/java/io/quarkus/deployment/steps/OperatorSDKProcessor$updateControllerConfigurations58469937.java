/*
 * Builds the complete controller configuration for the DebeziumServer custom resource's reconciler
 * and turns it into a configuration-service supplier. deploy_0 builds the pieces in a fixed order:
 * version data, one RBAC policy rule, seven dependent-resource entries that share one namespace
 * set and refer to each other by name, a workflow and a lookup map over those same entries, the
 * QuarkusControllerConfiguration, and the CRD metadata. ConfigurationServiceRecorder combines
 * these with the operator settings from Config and returns a Supplier, which is stored under
 * proxykey74. SyntheticBeansProcessor$initRuntime975230615 reads that key later, so this task must
 * run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkiverse.operatorsdk.runtime.ConfigurationServiceRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Follows the StartupTask contract; the only state it shares with other tasks is the
 * StartupContext passed into deploy.
 */
public class OperatorSDKProcessor$updateControllerConfigurations58469937 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Names the current step on the context before any of the work in deploy_0 runs.
        context.setCurrentBuildStepName("OperatorSDKProcessor.updateControllerConfigurations");
        // deploy_0 never reads its parameters, so the empty array from $quarkus$createArray is all
        // it needs.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, 
                         Object[] parameters) {
        // All construction sits inside one try, so any failure ends the step through rethrow$.
        // That includes a ClassNotFoundException from Class.forName, a NumberFormatException from
        // Long.valueOf, and an IllegalArgumentException from the enum lookup.
        try {
            // A fresh recorder is made on each run; its only use is the
            // configurationServiceSupplier call at the end.
            ConfigurationServiceRecorder instance = new ConfigurationServiceRecorder(); 
            java.util.Date date0 = new java.util.Date();
            date0.setDate( 21);
            date0.setSeconds( 50);
            date0.setHours( 14);
            date0.setMonth( 2);
            date0.setYear( 124);
            date0.setMinutes( 33);
            // setTime takes epoch milliseconds and replaces the instant outright, so date0's final
            // value comes from this number and not from the field setters above it.
            date0.setTime(java.lang.Long.valueOf("1711031630000"));
            java.util.Date date1 = new java.util.Date();
            date1.setDate( 13);
            date1.setSeconds( 28);
            date1.setHours( 16);
            date1.setMonth( 2);
            date1.setYear( 124);
            date1.setMinutes( 15);
            // As with date0, the millisecond count parsed here decides date1's value.
            date1.setTime(java.lang.Long.valueOf("1710346528000"));
            // The Version object only reaches configurationServiceSupplier. date1 is its second
            // argument and date0 its last, so the dates are not passed in the order they were
            // declared.
            io.quarkiverse.operatorsdk.runtime.Version version0 = new io.quarkiverse.operatorsdk.runtime.Version(
                    "9674154",
                    date1,
                    "6.6.6",
                    "6212e1b",
                    "main",
                    date0);
            // Raw map from controller name to its QuarkusControllerConfiguration. It ends up with
            // exactly one entry, added under debeziumserver once that configuration is complete.
            java.util.Map collection0 = new java.util.HashMap<>();
            // Policy rules handed to the controller configuration; the capacity of 1 matches the
            // single rule added.
            java.util.List<io.fabric8.kubernetes.api.model.rbac.PolicyRule> collection1 = new java.util.ArrayList<>(
                1);
            // The rule grants get, list and watch on secrets. Every list field is set explicitly,
            // even the empty ones, so none of the rule's lists is left null.
            io.fabric8.kubernetes.api.model.rbac.PolicyRule policyRule0 = new io.fabric8.kubernetes.api.model.rbac.PolicyRule();
            // In a Kubernetes RBAC rule, an empty resourceNames list does not narrow the rule to
            // named objects.
            policyRule0.setResourceNames(new java.util.ArrayList<>());
            java.util.List<java.lang.String> collection2 = new java.util.ArrayList<>(
                1);
            collection2.add("secrets");
            policyRule0.setResources(collection2);
            java.util.List<java.lang.String> collection3 = new java.util.ArrayList<>(
                3);
            collection3.add("get");
            collection3.add("list");
            collection3.add("watch");
            policyRule0.setVerbs(collection3);
            // Empty LinkedHashMap for extra rule properties; none are added.
            Map<String, Object> map0 = new LinkedHashMap<>();
            policyRule0.setAdditionalProperties(map0);
            java.util.List<java.lang.String> collection4 = new java.util.ArrayList<>(
                1);
            collection4.add("");
            policyRule0.setApiGroups(collection4);
            policyRule0.setNonResourceURLs(new java.util.ArrayList<>());
            collection1.add(policyRule0);
            // Dependents are added in this order: role, service-account, pvc, config,
            // role-binding, deployment, jmx-service. The workflow receives this exact list, and
            // the capacity of 7 matches the seven adds.
            java.util.List<io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata> collection5 = new java.util.ArrayList<>(
                7);
            // set0 holds the single value JOSDK_WATCH_CURRENT. The same instance goes to all seven
            // dependent configs and to the controller configuration, so a change to this set shows
            // up in all eight.
            java.util.Set<java.lang.String> set0 = new java.util.HashSet<>();
            set0.add("JOSDK_WATCH_CURRENT");
            // The seven dependent configs take identical arguments except the fifth. That argument
            // is null everywhere except in the jmx-service config, where it carries a
            // JmxServiceDiscriminator.
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig0 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                null);
            // Loads and initializes the class through the current thread's context class loader. A
            // missing class throws ClassNotFoundException, which the catch passes on unchanged.
            Class dependentType0 = Class.forName("io.debezium.operator.core.dependent.RoleDependent", true, Thread.currentThread().getContextClassLoader());
            // An empty fourth argument means the role entry names no other dependents. Only
            // role-binding, deployment and jmx-service get non-empty name sets.
            java.util.Set set1 = java.util.Collections.emptySet();
            // Each entry ties together several things: the dependent class, its config, and a
            // unique name that other entries' name sets refer to. It also holds optional condition
            // objects in the fifth and sixth positions, and the resource type as a fully qualified
            // class-name string.
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata0 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType0,
                dependentResourceConfig0,
                "role",
                set1,
                null,
                null,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.rbac.Role");
            collection5.add(dependentResourceSpecMetadata0);
            // service-account and pvc each get one condition object in the sixth position and
            // nothing in the fifth.
            io.debezium.operator.core.dependent.conditions.CreateServiceAccount createServiceAccount0 = new io.debezium.operator.core.dependent.conditions.CreateServiceAccount();
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig1 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                null);
            Class dependentType1 = Class.forName("io.debezium.operator.core.dependent.ServiceAccountDependent", true, Thread.currentThread().getContextClassLoader());
            java.util.Set set2 = java.util.Collections.emptySet();
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata1 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType1,
                dependentResourceConfig1,
                "service-account",
                set2,
                null,
                createServiceAccount0,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.ServiceAccount");
            collection5.add(dependentResourceSpecMetadata1);
            io.debezium.operator.core.dependent.conditions.CreatePvc createPvc0 = new io.debezium.operator.core.dependent.conditions.CreatePvc();
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig2 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                null);
            Class dependentType2 = Class.forName("io.debezium.operator.core.dependent.PvcDependent", true, Thread.currentThread().getContextClassLoader());
            java.util.Set set3 = java.util.Collections.emptySet();
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata2 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType2,
                dependentResourceConfig2,
                "pvc",
                set3,
                null,
                createPvc0,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.PersistentVolumeClaim");
            collection5.add(dependentResourceSpecMetadata2);
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig3 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                null);
            Class dependentType3 = Class.forName("io.debezium.operator.core.dependent.ConfigMapDependent", true, Thread.currentThread().getContextClassLoader());
            java.util.Set set4 = java.util.Collections.emptySet();
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata3 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType3,
                dependentResourceConfig3,
                "config",
                set4,
                null,
                null,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.ConfigMap");
            collection5.add(dependentResourceSpecMetadata3);
            // role-binding refers to role by name, so this string must match the third argument of
            // the role entry exactly.
            java.util.Set set5 = new java.util.LinkedHashSet<>();
            set5.add("role");
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig4 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                null);
            Class dependentType4 = Class.forName("io.debezium.operator.core.dependent.RoleBindingDependent", true, Thread.currentThread().getContextClassLoader());
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata4 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType4,
                dependentResourceConfig4,
                "role-binding",
                set5,
                null,
                null,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.rbac.RoleBinding");
            collection5.add(dependentResourceSpecMetadata4);
            // The deployment entry is the only one with objects in both positions: DeploymentReady
            // in the fifth and PvcReady in the sixth.
            io.debezium.operator.core.dependent.conditions.PvcReady pvcReady0 = new io.debezium.operator.core.dependent.conditions.PvcReady();
            // The LinkedHashSet keeps role-binding before config, and both names must match
            // entries built earlier.
            java.util.Set set6 = new java.util.LinkedHashSet<>();
            set6.add("role-binding");
            set6.add("config");
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig5 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                null,
                null,
                null,
                null,
                null,
                null);
            io.debezium.operator.core.dependent.conditions.DeploymentReady deploymentReady0 = new io.debezium.operator.core.dependent.conditions.DeploymentReady();
            Class dependentType5 = Class.forName("io.debezium.operator.core.dependent.DeploymentDependent", true, Thread.currentThread().getContextClassLoader());
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata5 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType5,
                dependentResourceConfig5,
                "deployment",
                set6,
                deploymentReady0,
                pvcReady0,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.apps.Deployment");
            collection5.add(dependentResourceSpecMetadata5);
            // JmxEnabled fills the sixth position of the jmx-service entry, which refers to
            // deployment. The name sets therefore form the chain role, role-binding, deployment,
            // jmx-service, and deployment also refers to config.
            io.debezium.operator.core.dependent.conditions.JmxEnabled jmxEnabled0 = new io.debezium.operator.core.dependent.conditions.JmxEnabled();
            java.util.Set set7 = new java.util.LinkedHashSet<>();
            set7.add("deployment");
            // The discriminator goes into the dependent config, not into the spec metadata.
            io.debezium.operator.core.dependent.discriminators.JmxServiceDiscriminator discriminator0 = new io.debezium.operator.core.dependent.discriminators.JmxServiceDiscriminator();
            io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig dependentResourceConfig6 = new io.quarkiverse.operatorsdk.runtime.QuarkusKubernetesDependentResourceConfig(set0,
                null,
                false,
                true,
                discriminator0,
                null,
                null,
                null,
                null,
                null);
            Class dependentType6 = Class.forName("io.debezium.operator.core.dependent.JmxServiceDependent", true, Thread.currentThread().getContextClassLoader());
            io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata dependentResourceSpecMetadata6 = new io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata(dependentType6,
                dependentResourceConfig6,
                "jmx-service",
                set7,
                null,
                jmxEnabled0,
                null,
                null,
                null,
                "io.fabric8.kubernetes.api.model.Service");
            collection5.add(dependentResourceSpecMetadata6);
            // The workflow receives collection5 itself, so its dependents come in insertion order;
            // the second argument is false.
            io.quarkiverse.operatorsdk.runtime.QuarkusManagedWorkflow workflow0 = new io.quarkiverse.operatorsdk.runtime.QuarkusManagedWorkflow(collection5,
                false);
            // A pass-through event filter instance for the controller configuration below.
            io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration.PassthroughResourceEventFilter filter0 = new io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration.PassthroughResourceEventFilter();
            // Maps each dependent's class name to the same metadata objects held in collection5,
            // seven entries in all. As a HashMap, it does not iterate in the order of the puts.
            java.util.Map<java.lang.String,io.quarkiverse.operatorsdk.runtime.DependentResourceSpecMetadata<?,io.fabric8.kubernetes.api.model.HasMetadata,?>> collection6 = new java.util.HashMap<>();
            collection6.put("io.debezium.operator.core.dependent.ConfigMapDependent", dependentResourceSpecMetadata3);
            collection6.put("io.debezium.operator.core.dependent.RoleBindingDependent", dependentResourceSpecMetadata4);
            collection6.put("io.debezium.operator.core.dependent.DeploymentDependent", dependentResourceSpecMetadata5);
            collection6.put("io.debezium.operator.core.dependent.JmxServiceDependent", dependentResourceSpecMetadata6);
            collection6.put("io.debezium.operator.core.dependent.PvcDependent", dependentResourceSpecMetadata2);
            collection6.put("io.debezium.operator.core.dependent.ServiceAccountDependent", dependentResourceSpecMetadata1);
            collection6.put("io.debezium.operator.core.dependent.RoleDependent", dependentResourceSpecMetadata0);
            // The custom resource class, loaded and initialized the same way as the dependents.
            Class resourceType0 = Class.forName("io.debezium.operator.api.model.DebeziumServer", true, Thread.currentThread().getContextClassLoader());
            // An ISO-8601 duration of ten hours. A malformed string would throw
            // DateTimeParseException.
            java.time.Duration duration0 = java.time.Duration.parse("PT10H");
            // The retry and rate-limiter types are passed as Class objects; nothing here creates
            // instances of them.
            Class retryType0 = Class.forName("io.javaoperatorsdk.operator.processing.retry.GenericRetry", true, Thread.currentThread().getContextClassLoader());
            Class rateLimiterType0 = Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration$DefaultRateLimiter", true, Thread.currentThread().getContextClassLoader());
            // Assembles the controller settings. These are the reconciler class name, the name
            // debeziumserver, the resource name and version v1alpha1, and the shared set0. They
            // also include a finalizer name, the filter, the duration, the retry and rate-limiter
            // classes, the dependent map, the workflow and the policy rules. debeziumserver
            // appears again as the second-to-last argument.
            io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration controllerConfiguration0 = new io.quarkiverse.operatorsdk.runtime.QuarkusControllerConfiguration("io.debezium.operator.core.DebeziumServerReconciler",
                "debeziumserver",
                "debeziumservers.debezium.io",
                "v1alpha1",
                true,
                resourceType0,
                null,
                set0,
                true,
                "debeziumservers.debezium.io/finalizer",
                null,
                true,
                filter0,
                duration0,
                null,
                null,
                null,
                retryType0,
                null,
                rateLimiterType0,
                null,
                collection6,
                workflow0,
                collection1,
                "debeziumserver",
                null);
            // The list from getDependentResources is filled in place, so it must accept add. An
            // unmodifiable list would throw here and fail the step through the catch.
            java.util.List collection7 = controllerConfiguration0.getDependentResources();
            // These adds run in a different order from collection5: config, role-binding,
            // deployment, jmx-service, pvc, service-account, role. So the configuration's list and
            // the workflow hold the same seven objects in different orders.
            collection7.add(dependentResourceSpecMetadata3);
            collection7.add(dependentResourceSpecMetadata4);
            collection7.add(dependentResourceSpecMetadata5);
            collection7.add(dependentResourceSpecMetadata6);
            collection7.add(dependentResourceSpecMetadata2);
            collection7.add(dependentResourceSpecMetadata1);
            collection7.add(dependentResourceSpecMetadata0);
            // The key equals the name passed as the configuration's second argument.
            collection0.put("debeziumserver",controllerConfiguration0);
            // The outer key is the CRD name and the inner key a CRD version, so one CRD can carry
            // several versions. The LinkedHashMap keeps the outer keys in insertion order.
            java.util.Map<java.lang.String,java.util.Map<java.lang.String,io.quarkiverse.operatorsdk.runtime.CRDInfo>> map1 = new java.util.LinkedHashMap<>();
            java.util.Map<java.lang.String,io.quarkiverse.operatorsdk.runtime.CRDInfo> collection8 = new java.util.HashMap<>();
            // Resource info keyed by API version. The single entry, v1alpha1, matches the version
            // given to the controller configuration.
            java.util.Map<java.lang.String,io.quarkiverse.operatorsdk.runtime.ResourceInfo> collection9 = new java.util.HashMap<>();
            // A zero-length array; no values are supplied in that position of ResourceInfo.
            String[] strings0 = new String[0];
            // Looks up an enum constant by name. A name that is not a Scope constant throws
            // IllegalArgumentException.
            io.fabric8.kubernetes.model.Scope scope0 = io.fabric8.kubernetes.model.Scope.valueOf("NAMESPACED");
            // The plural name debeziumservers, a dot and the first string together give the CRD
            // name. That name reappears as the twelfth argument, as the key of map1 and in set9.
            io.quarkiverse.operatorsdk.runtime.ResourceInfo resourceInfo0 = new io.quarkiverse.operatorsdk.runtime.ResourceInfo("debezium.io",
                "v1alpha1",
                "DebeziumServer",
                "debeziumserver",
                "debeziumservers",
                strings0,
                true,
                true,
                scope0,
                "io.debezium.operator.api.model.DebeziumServer",
                true,
                "debeziumservers.debezium.io",
                "debeziumserver");
            collection9.put("v1alpha1",resourceInfo0);
            // 21 class names tied to the CRD. A HashSet does not keep their order.
            java.util.Set<java.lang.String> set8 = new java.util.HashSet<>();
            set8.add("io.debezium.operator.api.model.ConfigProperties");
            set8.add("io.debezium.operator.api.model.DebeziumServer");
            set8.add("io.debezium.operator.api.model.Format");
            set8.add("io.debezium.operator.api.model.DebeziumServerSpec");
            set8.add("io.debezium.operator.api.model.status.Condition");
            set8.add("io.debezium.operator.api.model.Predicate");
            set8.add("io.debezium.operator.api.model.status.DebeziumServerStatus");
            set8.add("io.debezium.operator.api.model.Source");
            set8.add("io.debezium.operator.api.config.ConfigMapping");
            set8.add("io.debezium.operator.api.model.Sink");
            set8.add("io.debezium.operator.api.model.Quarkus");
            set8.add("io.debezium.operator.api.model.runtime.Runtime");
            set8.add("io.fabric8.kubernetes.api.model.HasMetadata");
            set8.add("io.fabric8.kubernetes.api.model.Namespaced");
            set8.add("io.debezium.operator.api.config.ConfigMappable");
            set8.add("io.debezium.operator.api.model.Transformation");
            set8.add("io.fabric8.kubernetes.api.model.ObjectMeta");
            set8.add("io.fabric8.kubernetes.model.annotation.Group");
            set8.add("io.quarkiverse.operatorsdk.annotations.CSVMetadata");
            set8.add("io.fabric8.kubernetes.model.annotation.Version");
            set8.add("io.fabric8.kubernetes.client.CustomResource");
            // Pairs the CRD name and the version v1 with the path to its YAML file, the class-name
            // set and the per-version resource info.
            io.quarkiverse.operatorsdk.runtime.CRDInfo cRDInfo0 = new io.quarkiverse.operatorsdk.runtime.CRDInfo("debeziumservers.debezium.io",
                "v1",
                "/home/centos/workspace/release/release-debezium-upstream/operator/target/checkout/debezium-operator-core/target/kubernetes/debeziumservers.debezium.io-v1.yml",
                set8,
                collection9);
            // The key v1 repeats the second argument of the CRDInfo.
            collection8.put("v1",cRDInfo0);
            map1.put("debeziumservers.debezium.io",collection8);
            // The single CRD name, the same string as map1's outer key.
            java.util.Set<java.lang.String> set9 = new java.util.HashSet<>();
            set9.add("debeziumservers.debezium.io");
            // Both leading flags are false; map1 and set9 carry the CRD data built above.
            io.quarkiverse.operatorsdk.runtime.CRDGenerationInfo cRDGenerationInfo0 = new io.quarkiverse.operatorsdk.runtime.CRDGenerationInfo(false,
                false,
                map1,
                set9);
            // The run-time and build-time operator settings come from static fields of Config, not
            // from anything built in this method.
            io.quarkiverse.operatorsdk.runtime.RunTimeOperatorConfiguration runTimeOperatorConfiguration0 = Config.RunTimeOperatorConfiguration;
            io.quarkiverse.operatorsdk.runtime.BuildTimeOperatorConfiguration buildTimeOperatorConfiguration0 = Config.BuildTimeOperatorConfiguration;
            // All the objects built above reach the recorder in this one call. By now collection0
            // holds the single, fully populated debeziumserver entry.
            java.util.function.Supplier res0 = instance.configurationServiceSupplier(version0,
                collection0,
                cRDGenerationInfo0,
                runTimeOperatorConfiguration0,
                buildTimeOperatorConfiguration0);
            // SyntheticBeansProcessor$initRuntime975230615 reads proxykey74 and wraps it with
            // ArcRecorder.createFunction under proxykey87. That Function backs the
            // QuarkusConfigurationService entry.
            context.putValue("proxykey74", res0);
        } catch (Throwable t) {
            // rethrow$ never returns, and the throw keyword only gives the catch block a way to
            // end. The original Throwable, checked or not, leaves deploy_0 unchanged.
            throw rethrow$(t);
        }
    }

    /**
     * Supplies the argument array for deploy_0, and it is always empty.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased to Throwable at run time, so the cast never fails. A checked exception
        // therefore passes through even though neither this method nor deploy declares it.
        throw (T) thrown;
    }

}
