package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

/**
 * Holds when the server's data volume can be mounted: its storage is ephemeral or an existing claim, or the claim
 * the operator made is bound.
 */
public class PvcReady implements Condition<Deployment, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<Deployment, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        return !CreatePvc.createsClaim(primary) || context.getSecondaryResource(PersistentVolumeClaim.class)
                .map(pvc -> pvc.getStatus() != null && "Bound".equals(pvc.getStatus().getPhase()))
                .orElse(false);
    }
}
