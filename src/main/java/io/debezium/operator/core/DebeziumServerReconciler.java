package io.debezium.operator.core;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.status.Condition;
import io.debezium.operator.api.model.status.DebeziumServerStatus;
import io.debezium.operator.core.dependent.conditions.DeploymentReady;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;

/**
 * Reconciles a {@link DebeziumServer}: its dependents are reconciled by the managed workflow (configured with the
 * controller), and this sets the server's {@code Ready} condition from the workflow's result.
 */
public class DebeziumServerReconciler implements Reconciler<DebeziumServer> {

    public static final String CONDITION_READY = "Ready";

    @Override
    public UpdateControl<DebeziumServer> reconcile(DebeziumServer server, Context<DebeziumServer> context) {
        var notReady = context.managedDependentResourceContext()
                .getWorkflowReconcileResult()
                .map(result -> result.getNotReadyDependents())
                .orElse(List.of())
                .stream()
                .map(DependentResource::resourceType)
                .map(Class::getSimpleName)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        // a Deployment the workflow did not reconcile (its claim not yet Bound) is not ready either
        if (context.getSecondaryResource(Deployment.class).filter(DeploymentReady::isReady).isEmpty()) {
            notReady.add(Deployment.class.getSimpleName());
        }

        var condition = notReady.isEmpty()
                ? new Condition(CONDITION_READY, "True", "Server is ready")
                : new Condition(CONDITION_READY, "False", "Not ready: " + String.join(", ", notReady));

        var status = new DebeziumServerStatus();
        status.setConditions(List.of(condition));
        server.setStatus(status);
        return UpdateControl.patchStatus(server);
    }
}
