/*
 * Builds a single-replica Deployment for a server: one container running the server image, with
 * the config ConfigMap and a data volume mounted, plus a JMX port when JMX is enabled. The names
 * of the ConfigMap, claim and service account come from the static name methods of the other
 * dependents, so what they build is found under the names used here. The app=<server> label ties
 * the pod template to this Deployment's selector and to the JMX service's selector.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.api.model.runtime.Storage;
import io.debezium.operator.core.VersionProvider;
import io.fabric8.kubernetes.api.model.ContainerBuilder;
import io.fabric8.kubernetes.api.model.VolumeBuilder;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The deployment that runs the Debezium Server image with its configuration and data volumes.
 */
@ApplicationScoped
public class DeploymentDependent extends CRUDKubernetesDependentResource<Deployment, DebeziumServer> {

    public static final String CONFIG_VOLUME = "config";
    public static final String CONFIG_DIR = "/debezium/conf";
    public static final String DATA_VOLUME = "data";
    /**
     * ConfigMapDependent places the default offsets file under this directory.
     */
    public static final String DATA_DIR = "/debezium/data";
    public static final String HTTP_PORT_NAME = "http";
    public static final int HTTP_PORT = 8080;
    /**
     * JmxServiceDependent names its service port with this same constant.
     */
    public static final String JMX_PORT_NAME = "jmx";

    @ConfigProperty(name = "debezium.image", defaultValue = "quay.io/debezium/server")
    String defaultImage;

    @Inject
    VersionProvider version;

    public DeploymentDependent() {
        super(Deployment.class);
    }

    @Override
    protected Deployment desired(DebeziumServer primary, Context<DebeziumServer> context) {
        var name = primary.getMetadata().getName();
        var spec = primary.getSpec();
        var labels = Map.of("app", name);
        // An explicit image is used as given; otherwise the default image gets a tag from
        // VersionProvider, which is the spec version, else the operator's, with nightly for a
        // snapshot operator, giving for example quay.io/debezium/server:nightly.
        var image = spec.getImage() != null ? spec.getImage() : defaultImage + ":" + version.getImageTag(primary);

        var container = new ContainerBuilder()
                .withName(name)
                .withImage(image)
                .addNewPort()
                .withName(HTTP_PORT_NAME)
                .withContainerPort(HTTP_PORT)
                .endPort()
                .addNewVolumeMount()
                .withName(CONFIG_VOLUME)
                .withMountPath(CONFIG_DIR)
                .endVolumeMount()
                .addNewVolumeMount()
                .withName(DATA_VOLUME)
                .withMountPath(DATA_DIR)
                .endVolumeMount();
        var jmx = spec.getRuntime().getJmx();
        if (jmx.isEnabled()) {
            container.addNewPort()
                    .withName(JMX_PORT_NAME)
                    .withContainerPort(jmx.getPort())
                    .endPort()
                    .addNewEnv().withName("ENABLE_JMX").withValue("true").endEnv()
                    .addNewEnv().withName("JMX_HOST").withValue("0.0.0.0").endEnv()
                    .addNewEnv().withName("JMX_PORT").withValue(String.valueOf(jmx.getPort())).endEnv();
        }

        var dataVolume = new VolumeBuilder().withName(DATA_VOLUME);
        // Only the exact string persistent selects a claim; any other type, including null, gives
        // an emptyDir whose data, offsets included, is lost when the pod goes away.
        if (Storage.PERSISTENT.equals(spec.getRuntime().getStorage().getType())) {
            dataVolume.withNewPersistentVolumeClaim().withClaimName(PvcDependent.claimName(primary)).endPersistentVolumeClaim();
        }
        else {
            dataVolume.withNewEmptyDir().endEmptyDir();
        }

        // Replicas stay at 1, which DeploymentReady compares against the ready replica count.
        return new DeploymentBuilder()
                .withNewMetadata()
                .withName(name)
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(labels)
                .endMetadata()
                .withNewSpec()
                .withReplicas(1)
                .withNewSelector()
                .withMatchLabels(labels)
                .endSelector()
                .withNewTemplate()
                .withNewMetadata()
                .withLabels(labels)
                .endMetadata()
                .withNewSpec()
                .withServiceAccountName(ServiceAccountDependent.serviceAccountName(primary))
                .addToContainers(container.build())
                .addNewVolume()
                .withName(CONFIG_VOLUME)
                .withNewConfigMap()
                .withName(ConfigMapDependent.configMapName(primary))
                .endConfigMap()
                .endVolume()
                .addToVolumes(dataVolume.build())
                .endSpec()
                .endTemplate()
                .endSpec()
                .build();
    }
}
