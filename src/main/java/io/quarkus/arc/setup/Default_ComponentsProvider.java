/*
 * Builds, in one call, every bean and observer method that ArC's container receives, and wires
 * each bean to the beans it depends on. Each bean object is added to a list and also returned as a
 * Supplier. That supplier is then passed into the constructors of the beans that need it, so a
 * bean has to be registered before any bean that takes its supplier. The bean list, the observer
 * list and a fixed set of qualifier names go into a Components object, and every other slot gets
 * an empty collection.
 */
package io.quarkus.arc.setup;

import io.debezium.operator.core.DebeziumServerReconciler_Bean;
import io.debezium.operator.core.VersionProvider_Bean;
import io.debezium.operator.core.dependent.ConfigMapDependent_Bean;
import io.debezium.operator.core.dependent.DeploymentDependent_Bean;
import io.debezium.operator.core.dependent.JmxServiceDependent_Bean;
import io.debezium.operator.core.dependent.PvcDependent_Bean;
import io.debezium.operator.core.dependent.RoleBindingDependent_Bean;
import io.debezium.operator.core.dependent.RoleDependent_Bean;
import io.debezium.operator.core.dependent.ServiceAccountDependent_Bean;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Bean;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Observer_onShutdown_q5sMLEDuysCEbbJoVHWHECW6OiE;
import io.quarkiverse.operatorsdk.runtime.AppEventListener_Observer_onStartup_lQpwZkDdRQXLkHyaStWxDBo99eQ;
import io.quarkiverse.operatorsdk.runtime.KubernetesClientObjectMapperCustomizer_Bean;
import io.quarkiverse.operatorsdk.runtime.NoOpMetricsProvider_Bean;
import io.quarkiverse.operatorsdk.runtime.NoOpMetricsProvider_ProducerMethod_getMetrics_pAr11YXXZVOUep2JkoB3npmjcag_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorHealthCheck_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorProducer_Bean;
import io.quarkiverse.operatorsdk.runtime.OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_Bean;
import io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.generator.Object_Y_WUVKcg0yEtgxge4ZsAHcnCx2c_Synthetic_Bean;
import io.quarkus.arc.generator.String_CHf6oQfzZhSIPfWde5MdOck8Nss_Synthetic_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig_m8aLLl_43q_RksDpbIEWhTfSyAs_Synthetic_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_c5ULVkItZjgaxMJgm88Z9arsrhU_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_kubernetesClient_BK8_u8glPZ8uBarmC_2M_7dLW0Q_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesConfigProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesConfigProducer_ProducerMethod_config_ewn22jBb2T5xafKtDuqV02U4h7s_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_KsE1GIjSnjmEJlXOKOxOaZ0uFJI_Bean;
import io.quarkus.runtime.TlsConfig_d8aVzM2DakZKnzoF7yoTcEYPC2k_Synthetic_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.vertx.core.Vertx_Y2zMuwyoaxYPo6FATOuHyAHDT28_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The application's beans, observers and qualifiers, handed to ArC's container.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each call creates new bean and observer objects and caches nothing, so two calls give two
     * independent sets.
     */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Components getComponents() {
        // Both lists keep registration order and are handed directly to Components at the end.
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();

        // configuration
        Supplier configProperty = add(beans, new String_CHf6oQfzZhSIPfWde5MdOck8Nss_Synthetic_Bean());
        Supplier tlsConfig = add(beans, new TlsConfig_d8aVzM2DakZKnzoF7yoTcEYPC2k_Synthetic_Bean());
        Supplier kubernetesClientBuildConfig = add(beans, new KubernetesClientBuildConfig_m8aLLl_43q_RksDpbIEWhTfSyAs_Synthetic_Bean());

        // Kubernetes client
        Supplier kubernetesResources = add(beans, new Object_Y_WUVKcg0yEtgxge4ZsAHcnCx2c_Synthetic_Bean());
        Supplier configProducer = add(beans, new KubernetesConfigProducer_Bean());
        // Takes its declaring bean's supplier first, then the build config and TLS config
        // registered above.
        Supplier config = add(beans, new KubernetesConfigProducer_ProducerMethod_config_ewn22jBb2T5xafKtDuqV02U4h7s_Bean(
                configProducer, kubernetesClientBuildConfig, tlsConfig));
        // The supplier is dropped because nothing here receives it. The object mapper producer
        // method bean finds customizer beans itself, through a list provider.
        add(beans, new KubernetesClientObjectMapperCustomizer_Bean());
        Supplier objectMapperProducer = add(beans, new KubernetesClientObjectMapperProducer_Bean());
        // Takes only its declaring bean. Its customizer list is resolved inside the bean when it
        // is created.
        Supplier objectMapper = add(beans,
                new KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_c5ULVkItZjgaxMJgm88Z9arsrhU_Bean(
                        objectMapperProducer));
        Supplier serializationProducer = add(beans, new KubernetesSerializationProducer_Bean());
        // Takes the object mapper and the resources object registered above.
        Supplier serialization = add(beans,
                new KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_KsE1GIjSnjmEJlXOKOxOaZ0uFJI_Bean(
                        serializationProducer, objectMapper, kubernetesResources));
        Supplier clientProducer = add(beans, new KubernetesClientProducer_Bean());
        // The argument order must be serialization and then config. The client bean reads its
        // first supplier as KubernetesSerialization and its second as Config, so swapping them
        // would fail with a ClassCastException when the client is created.
        add(beans, new KubernetesClientProducer_ProducerMethod_kubernetesClient_BK8_u8glPZ8uBarmC_2M_7dLW0Q_Bean(
                clientProducer, serialization, config));

        // operator SDK
        Supplier configurationService = add(beans, new QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean());
        Supplier metricsProvider = add(beans, new NoOpMetricsProvider_Bean());
        // The metrics producer method bean is registered, but no later constructor needs its
        // supplier.
        add(beans, new NoOpMetricsProvider_ProducerMethod_getMetrics_pAr11YXXZVOUep2JkoB3npmjcag_Bean(metricsProvider));
        Supplier operatorProducer = add(beans, new OperatorProducer_Bean());
        Supplier operator = add(beans, new OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_Bean(
                operatorProducer, configurationService));
        // The listener's startup and shutdown observers below both receive this same listener
        // supplier.
        Supplier appEventListener = add(beans, new AppEventListener_Bean(operator, configurationService));
        observers.add(new AppEventListener_Observer_onStartup_lQpwZkDdRQXLkHyaStWxDBo99eQ(appEventListener));
        observers.add(new AppEventListener_Observer_onShutdown_q5sMLEDuysCEbbJoVHWHECW6OiE(appEventListener));
        // The health check takes the operator produced above.
        add(beans, new OperatorHealthCheck_Bean(operator));

        // health
        Supplier vertx = add(beans, new Vertx_Y2zMuwyoaxYPo6FATOuHyAHDT28_Synthetic_Bean());
        // The health check factory depends on the Vert.x synthetic bean. The reporter depends on
        // the factory.
        Supplier asyncHealthCheckFactory = add(beans, new QuarkusAsyncHealthCheckFactory_Bean(vertx));
        add(beans, new SmallRyeHealthReporter_Bean(asyncHealthCheckFactory));

        // the Debezium operator
        Supplier versionProvider = add(beans, new VersionProvider_Bean(configProperty));
        add(beans, new DebeziumServerReconciler_Bean());
        add(beans, new ServiceAccountDependent_Bean());
        add(beans, new RoleDependent_Bean());
        add(beans, new RoleBindingDependent_Bean());
        add(beans, new ConfigMapDependent_Bean());
        add(beans, new PvcDependent_Bean());
        add(beans, new DeploymentDependent_Bean(configProperty, versionProvider));
        add(beans, new JmxServiceDependent_Bean());

        // Set.of throws IllegalArgumentException on a repeated name and NullPointerException on a
        // null one. Adding a duplicate entry would therefore make this method fail.
        Set<String> qualifiers = Set.of(
                "jakarta.enterprise.inject.Default",
                "jakarta.enterprise.inject.Any",
                "jakarta.inject.Named",
                "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed",
                "jakarta.enterprise.context.Destroyed",
                "jakarta.enterprise.inject.Intercepted",
                "io.quarkus.arc.All",
                "org.eclipse.microprofile.config.inject.ConfigProperty",
                "org.eclipse.microprofile.health.Liveness",
                "org.eclipse.microprofile.health.Readiness",
                "org.eclipse.microprofile.health.Startup",
                "io.smallrye.health.api.Wellness",
                "io.smallrye.health.api.HealthGroup",
                "io.quarkus.kubernetes.client.KubernetesClientObjectMapper",
                "io.quarkus.kubernetes.client.KubernetesResources",
                "io.quarkiverse.operatorsdk.runtime.KubernetesClientSerializationCustomizer");
        // Only the bean list, the observer list and the qualifier set carry content. Every other
        // argument is empty, and the sixth is a supplier of an empty set.
        return new Components(beans, observers, Collections.emptyList(), Collections.emptySet(), Collections.emptyMap(),
                Collections::emptySet, Collections.emptyMap(), qualifiers, Collections.emptyMap());
    }

    /**
     * Appends the bean, then returns the same object cast to Supplier. A bean class that did not
     * implement Supplier would throw a ClassCastException here.
     */
    private static Supplier add(List<InjectableBean<?>> beans, InjectableBean<?> bean) {
        beans.add(bean);
        return (Supplier) bean;
    }
}
