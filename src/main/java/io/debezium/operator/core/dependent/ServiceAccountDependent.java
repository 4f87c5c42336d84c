/*
 * Builds a ServiceAccount named by serviceAccountName in the server's namespace;
 * DeploymentDependent runs the pod under the name from that same method, so the two match.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ServiceAccount;
import io.fabric8.kubernetes.api.model.ServiceAccountBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The service account the server runs as, made when the server names no existing one.
 */
@ApplicationScoped
public class ServiceAccountDependent extends CRUDKubernetesDependentResource<ServiceAccount, DebeziumServer> {

    public ServiceAccountDependent() {
        super(ServiceAccount.class);
    }

    /**
     * A runtime service account name wins if set, else the server's own name is used, so a server
     * named orders runs as orders.
     */
    public static String serviceAccountName(DebeziumServer primary) {
        var name = primary.getSpec().getRuntime().getServiceAccount();
        return name != null ? name : primary.getMetadata().getName();
    }

    @Override
    protected ServiceAccount desired(DebeziumServer primary, Context<DebeziumServer> context) {
        // Labels use the server name even when the account name is user-chosen.
        var name = primary.getMetadata().getName();
        return new ServiceAccountBuilder()
                .withNewMetadata()
                .withName(serviceAccountName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Map.of("app", name))
                .endMetadata()
                .build();
    }
}
