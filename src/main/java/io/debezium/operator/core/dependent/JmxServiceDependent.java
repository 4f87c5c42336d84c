/*
 * Builds a Service named <server>-jmx that selects the server's pods by app=<server> and forwards
 * the JMX port. desired builds it whatever jmx.enabled says. JmxServiceDiscriminator finds it by
 * the same name that serviceName returns.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.IntOrString;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The service that exposes the server's JMX port, when JMX is enabled.
 */
@ApplicationScoped
public class JmxServiceDependent extends CRUDKubernetesDependentResource<Service, DebeziumServer> {

    public JmxServiceDependent() {
        super(Service.class);
    }

    /**
     * Shared with JmxServiceDiscriminator; a server named orders gives orders-jmx.
     */
    public static String serviceName(DebeziumServer primary) {
        return primary.getMetadata().getName() + "-jmx";
    }

    @Override
    protected Service desired(DebeziumServer primary, Context<DebeziumServer> context) {
        var name = primary.getMetadata().getName();
        // Service port and target port use the same number as the container port
        // DeploymentDependent opens, so changing the port moves both; with the default, port 1099
        // forwards to container port 1099.
        var port = primary.getSpec().getRuntime().getJmx().getPort();
        return new ServiceBuilder()
                .withNewMetadata()
                .withName(serviceName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Map.of("app", name))
                .endMetadata()
                .withNewSpec()
                .withSelector(Map.of("app", name))
                .addNewPort()
                .withName(DeploymentDependent.JMX_PORT_NAME)
                .withPort(port)
                .withTargetPort(new IntOrString(port))
                .endPort()
                .endSpec()
                .build();
    }
}
