/*
 * Judges a Deployment ready when its reported ready replicas reach the desired count; isMet looks
 * up the Deployment through the dependent, and DebeziumServerReconciler calls isReady directly.
 */
package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

/**
 * Holds when the server's deployment has as many ready replicas as it asks for.
 */
public class DeploymentReady implements Condition<Deployment, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<Deployment, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        // No Deployment yet counts as not ready.
        return dependentResource.getSecondaryResource(primary, context).map(DeploymentReady::isReady).orElse(false);
    }

    public static boolean isReady(Deployment deployment) {
        // readyReplicas is null while no replica is ready, so it is checked before the comparison;
        // with 1 desired replica, null or 0 gives false and 1 gives true.
        return deployment.getStatus() != null
                && deployment.getStatus().getReadyReplicas() != null
                && deployment.getStatus().getReadyReplicas() >= deployment.getSpec().getReplicas();
    }
}
