/*
 * Calls DeploymentDependent.desired directly, with no cluster, to check the Deployment it builds
 * for a server named inventory. podSpec sets a default image and a VersionProvider with a fixed
 * tag, builds the desired Deployment and asserts what holds for every server here: one replica and
 * the selector app=inventory. It then returns the pod spec for each test to inspect. The cases
 * cover the image choice, ephemeral versus persistent data volume, the service account, and the
 * JMX port and environment.
 */
package io.debezium.operator.core.dependent;

import static io.debezium.operator.Servers.server;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import io.debezium.operator.core.VersionProvider;
import io.fabric8.kubernetes.api.model.Container;
import io.fabric8.kubernetes.api.model.EnvVar;
import io.fabric8.kubernetes.api.model.PodSpec;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.VolumeMount;

class DeploymentDependentTest {

    static PodSpec podSpec(String spec) {
        var dependent = new DeploymentDependent();
        dependent.defaultImage = "quay.io/debezium/server";
        // Only the no-argument getImageTag is overridden, to a fixed tag, which the third image
        // case expects for a server without a version.
        dependent.version = new VersionProvider() {
            @Override
            public String getImageTag() {
                return "2.6.0.Final";
            }
        };
        // The context is null, so desired builds the Deployment from the server alone.
        var deployment = dependent.desired(server(spec), null);
        assertEquals(1, deployment.getSpec().getReplicas());
        assertEquals(Map.of("app", "inventory"), deployment.getSpec().getSelector().getMatchLabels());
        return deployment.getSpec().getTemplate().getSpec();
    }

    static Map<String, Volume> volumes(PodSpec pod) {
        return pod.getVolumes().stream().collect(Collectors.toMap(Volume::getName, v -> v));
    }

    @Test
    void imageIsTheServersOwnElseTheDefaultWithTheTag() {
        // An explicit image is used as is, even when a version is set; otherwise the default image
        // gets the server's version or, failing that, the provider's tag.
        assertEquals("example.com/server:1", podSpec("  image: example.com/server:1\n  version: 2.5.0.Final\n")
                .getContainers().get(0).getImage());
        assertEquals("quay.io/debezium/server:2.5.0.Final", podSpec("  version: 2.5.0.Final\n")
                .getContainers().get(0).getImage());
        assertEquals("quay.io/debezium/server:2.6.0.Final", podSpec("  sink: {type: kafka}\n")
                .getContainers().get(0).getImage());
    }

    @Test
    void ephemeralServerMountsItsConfigAndAnEmptyDataDirAndRunsAsItsOwnAccount() {
        var pod = podSpec("  sink: {type: kafka}\n");
        Container container = pod.getContainers().get(0);
        assertEquals("inventory", pod.getServiceAccountName());
        // Exactly two mounts: the ConfigMap at /debezium/conf and the data volume at
        // /debezium/data.
        assertEquals(Map.of("config", "/debezium/conf", "data", "/debezium/data"),
                container.getVolumeMounts().stream().collect(Collectors.toMap(VolumeMount::getName, VolumeMount::getMountPath)));
        assertEquals("inventory-config", volumes(pod).get("config").getConfigMap().getName());
        assertNotNull(volumes(pod).get("data").getEmptyDir());
        assertNull(volumes(pod).get("data").getPersistentVolumeClaim());
        // With JMX off, the container exposes only HTTP 8080 and has no environment variables.
        assertEquals(List.of(8080), container.getPorts().stream().map(p -> p.getContainerPort()).toList());
        assertEquals(List.of(), container.getEnv());
    }

    @Test
    void persistentServerMountsItsClaimAndNamedAccount() {
        // Persistent storage without a claimName mounts the claim named <server>-data, and
        // serviceAccount replaces the server-named account.
        var made = podSpec("  runtime: {serviceAccount: reader, storage: {type: persistent}}\n");
        assertEquals("reader", made.getServiceAccountName());
        assertEquals("inventory-data", volumes(made).get("data").getPersistentVolumeClaim().getClaimName());
        assertNull(volumes(made).get("data").getEmptyDir());

        var existing = podSpec("  runtime: {storage: {type: persistent, claimName: shared}}\n");
        assertEquals("shared", volumes(existing).get("data").getPersistentVolumeClaim().getClaimName());
    }

    @Test
    void jmxAddsItsPortAndEnvironmentOnlyWhenEnabled() {
        var container = podSpec("  runtime: {jmx: {enabled: true, port: 9999}}\n").getContainers().get(0);
        assertEquals(List.of(8080, 9999), container.getPorts().stream().map(p -> p.getContainerPort()).toList());
        // JMX is switched on through the environment: the enabled flag, binding on all interfaces,
        // and the configured port as text.
        assertEquals(Map.of("ENABLE_JMX", "true", "JMX_HOST", "0.0.0.0", "JMX_PORT", "9999"),
                container.getEnv().stream().collect(Collectors.toMap(EnvVar::getName, EnvVar::getValue)));

        // A port alone adds nothing while enabled is false.
        var disabled = podSpec("  runtime: {jmx: {enabled: false, port: 9999}}\n").getContainers().get(0);
        assertEquals(List.of(8080), disabled.getPorts().stream().map(p -> p.getContainerPort()).toList());
        assertEquals(List.of(), disabled.getEnv());
    }
}
