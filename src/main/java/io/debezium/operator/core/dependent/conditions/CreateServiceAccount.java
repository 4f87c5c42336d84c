/*
 * Workflow condition on the ServiceAccount dependent; it holds when the server's runtime names no
 * service account.
 */
package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ServiceAccount;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

/**
 * Holds when the server names no existing service account, so the operator makes one.
 */
public class CreateServiceAccount implements Condition<ServiceAccount, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<ServiceAccount, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        // Any non-null name, whatever its value, makes the condition fail; only a missing name
        // counts as asking for a new account.
        return primary.getSpec().getRuntime().getServiceAccount() == null;
    }
}
