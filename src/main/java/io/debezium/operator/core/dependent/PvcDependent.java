/*
 * Builds a ReadWriteOnce PersistentVolumeClaim, sized from the storage size (default 1Gi), under
 * the name claimName returns. CreatePvc decides when the claim is made, and DeploymentDependent
 * mounts whichever claim claimName names.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimBuilder;
import io.fabric8.kubernetes.api.model.Quantity;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The claim for the server's persistent data, made when the server names no existing claim.
 */
@ApplicationScoped
public class PvcDependent extends CRUDKubernetesDependentResource<PersistentVolumeClaim, DebeziumServer> {

    public PvcDependent() {
        super(PersistentVolumeClaim.class);
    }

    /**
     * A named existing claim wins; otherwise the server name plus -data, so orders gives
     * orders-data. DeploymentDependent and this dependent both call it, which keeps the mounted
     * claim and the made claim the same.
     */
    public static String claimName(DebeziumServer primary) {
        var claimName = primary.getSpec().getRuntime().getStorage().getClaimName();
        return claimName != null ? claimName : primary.getMetadata().getName() + "-data";
    }

    @Override
    protected PersistentVolumeClaim desired(DebeziumServer primary, Context<DebeziumServer> context) {
        // The size string is parsed as a Kubernetes Quantity, so it should use quantity notation
        // such as 1Gi or 500Mi.
        return new PersistentVolumeClaimBuilder()
                .withNewMetadata()
                .withName(claimName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Map.of("app", primary.getMetadata().getName()))
                .endMetadata()
                .withNewSpec()
                .withAccessModes("ReadWriteOnce")
                .withNewResources()
                .withRequests(Map.of("storage", new Quantity(primary.getSpec().getRuntime().getStorage().getSize())))
                .endResources()
                .endSpec()
                .build();
    }
}
