/*
 * Builds the desired RoleBinding for a server, which the CRUD dependent base creates or updates to
 * match. It grants the Role named after the server to the server's service account, both in the
 * server's namespace.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.rbac.RoleBinding;
import io.fabric8.kubernetes.api.model.rbac.RoleBindingBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * Binds the server's role to the service account the server runs as.
 */
@ApplicationScoped
public class RoleBindingDependent extends CRUDKubernetesDependentResource<RoleBinding, DebeziumServer> {

    public RoleBindingDependent() {
        super(RoleBinding.class);
    }

    @Override
    protected RoleBinding desired(DebeziumServer primary, Context<DebeziumServer> context) {
        var name = primary.getMetadata().getName();
        var namespace = primary.getMetadata().getNamespace();
        // The binding, its roleRef and the Role built by RoleDependent all carry the server's
        // name, so renaming either side breaks the link. The subject name comes from
        // ServiceAccountDependent.serviceAccountName, so it follows any change to that naming.
        return new RoleBindingBuilder()
                .withNewMetadata()
                .withName(name)
                .withNamespace(namespace)
                .withLabels(Map.of("app", name))
                .endMetadata()
                .withNewRoleRef()
                .withApiGroup("rbac.authorization.k8s.io")
                .withKind("Role")
                .withName(name)
                .endRoleRef()
                .addNewSubject()
                .withKind("ServiceAccount")
                .withName(ServiceAccountDependent.serviceAccountName(primary))
                .withNamespace(namespace)
                .endSubject()
                .build();
    }
}
