package io.debezium.operator.core;

import java.util.List;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.status.Condition;
import io.debezium.operator.api.model.status.DebeziumServerStatus;
import io.debezium.operator.core.dependent.conditions.DeploymentReady;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;

/**
 * Reconciles a {@link DebeziumServer}: its dependents are reconciled by the managed workflow (configured with the
 * controller), and this sets the server's {@code Ready} condition from its Deployment's readiness.
 */
public class DebeziumServerReconciler implements Reconciler<DebeziumServer> {

    public static final String CONDITION_READY = "Ready";

    @Override
    public UpdateControl<DebeziumServer> reconcile(DebeziumServer server, Context<DebeziumServer> context) {
        // from the Deployment itself: while its claim is not Bound the workflow skips it, so never counts it not ready
        var ready = context.getSecondaryResource(Deployment.class).filter(DeploymentReady::isReady).isPresent();
        var condition = ready
                ? new Condition(CONDITION_READY, "True", "Server is ready")
                : new Condition(CONDITION_READY, "False", "Not ready: " + Deployment.class.getSimpleName());

        var status = new DebeziumServerStatus();
        status.setConditions(List.of(condition));
        server.setStatus(status);
        return UpdateControl.patchStatus(server);
    }
}
