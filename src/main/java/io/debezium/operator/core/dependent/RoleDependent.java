/*
 * Builds the desired namespaced Role for a server, named and labelled after it, with one rule that
 * allows reading config maps and secrets.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.rbac.Role;
import io.fabric8.kubernetes.api.model.rbac.RoleBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The role that lets the server read the config maps and secrets of its namespace.
 */
@ApplicationScoped
public class RoleDependent extends CRUDKubernetesDependentResource<Role, DebeziumServer> {

    public RoleDependent() {
        super(Role.class);
    }

    @Override
    protected Role desired(DebeziumServer primary, Context<DebeziumServer> context) {
        var name = primary.getMetadata().getName();
        // The empty API group is the core group, which holds configmaps and secrets. The verbs
        // get, list and watch allow reading only, with no create, update or delete.
        // RoleBindingDependent refers to this Role by the same name.
        return new RoleBuilder()
                .withNewMetadata()
                .withName(name)
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Map.of("app", name))
                .endMetadata()
                .addNewRule()
                .withApiGroups("")
                .withResources("configmaps", "secrets")
                .withVerbs("get", "list", "watch")
                .endRule()
                .build();
    }
}
