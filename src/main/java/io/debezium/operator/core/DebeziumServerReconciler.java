package io.debezium.operator.core;

import java.util.List;
import java.util.stream.Collectors;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.status.Condition;
import io.debezium.operator.api.model.status.DebeziumServerStatus;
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
                .orElse(List.of());

        var condition = notReady.isEmpty()
                ? new Condition(CONDITION_READY, "True", "Server is ready")
                : new Condition(CONDITION_READY, "False", "Not ready: " + notReady.stream()
                        .map(DependentResource::resourceType)
                        .map(Class::getSimpleName)
                        .collect(Collectors.joining(", ")));

        var status = new DebeziumServerStatus();
        status.setConditions(List.of(condition));
        server.setStatus(status);
        return UpdateControl.patchStatus(server);
    }
}
