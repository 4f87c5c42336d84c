/*
 * Decides whether the operator makes the data claim: only for persistent storage that names no
 * claim. isMet delegates to createsClaim, which PvcReady also calls, so both conditions make the
 * same judgment.
 */
package io.debezium.operator.core.dependent.conditions;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.runtime.Storage;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.processing.dependent.workflow.Condition;

/**
 * Holds when the server's storage is persistent and names no existing claim, so the operator makes one.
 */
public class CreatePvc implements Condition<PersistentVolumeClaim, DebeziumServer> {

    @Override
    public boolean isMet(DependentResource<PersistentVolumeClaim, DebeziumServer> dependentResource, DebeziumServer primary,
                         Context<DebeziumServer> context) {
        return createsClaim(primary);
    }

    public static boolean createsClaim(DebeziumServer primary) {
        var storage = primary.getSpec().getRuntime().getStorage();
        // Constant-first equals makes a null type count as not persistent instead of throwing.
        return Storage.PERSISTENT.equals(storage.getType()) && storage.getClaimName() == null;
    }
}
