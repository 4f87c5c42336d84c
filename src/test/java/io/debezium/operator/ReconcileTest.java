/*
 * One program run is shared by every test in the class: it is started in BeforeAll and closed in
 * AfterAll, so each test creates servers under its own names to avoid clashes. Each test creates a
 * DebeziumServer through the client and then polls with await until the operator has produced the
 * expected Deployment, ConfigMap, claim, Service or status, because reconciliation happens
 * asynchronously. The tests write Deployment and claim status themselves, through setReadyReplicas
 * and editStatus, to move the steps that wait on readiness forward.
 */
package io.debezium.operator;

import static io.debezium.operator.OperatorRun.NAMESPACE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ConfigMap;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceAccount;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.rbac.Role;
import io.fabric8.kubernetes.api.model.rbac.RoleBinding;
import io.fabric8.kubernetes.client.utils.Serialization;

/**
 * A DebeziumServer created in the stand-in is reconciled by the started program into its resources and status.
 */
class ReconcileTest {

    /**
     * Set once in start and read by every helper below, so all tests talk to the same API server
     * and namespace.
     */
    static OperatorRun run;

    @BeforeAll
    static void start() {
        run = OperatorRun.start();
    }

    @AfterAll
    static void stop() {
        run.close();
    }

    /**
     * Servers names the parsed server inventory, so the name is replaced before the server is
     * created; the returned object is the resource as the API server stored it.
     */
    static DebeziumServer create(String name, String spec) {
        var server = Servers.server(spec);
        server.getMetadata().setName(name);
        return run.client.resource(server).inNamespace(NAMESPACE).create();
    }

    /**
     * The fabric8 get returns null when no such resource exists, which the tests pair with
     * assertNull to show that a resource was not made.
     */
    static <T extends HasMetadata> T get(Class<T> type, String name) {
        return run.client.resources(type).inNamespace(NAMESPACE).withName(name).get();
    }

    /** Waits until the probe holds (returns non-null, throws nothing), then returns what it returned. */
    static <T> T await(Supplier<T> probe) {
        // The 30 second budget is measured with nanoTime, which is monotonic and unaffected by
        // wall-clock changes.
        long deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (true) {
            // A failing probe, whether an assertion, an NPE while status is still empty or a 409
            // conflict from an edit, counts as not yet; only after the deadline is that last
            // failure rethrown, so its message reaches the report.
            try {
                T result = probe.get();
                if (result != null) {
                    return result;
                }
            }
            catch (AssertionError | RuntimeException e) {
                if (System.nanoTime() > deadline) {
                    throw e;
                }
            }
            // A probe that kept returning null ends with a plain timeout error instead.
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException e) {
                // Interruption aborts the wait as an unchecked error rather than retrying.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The labels must be exactly app=<server> with no others, and there must be exactly one owner
     * reference, naming the server.
     */
    static void assertOwnedAndLabelled(HasMetadata resource, String server) {
        assertEquals(Map.of("app", server), resource.getMetadata().getLabels());
        assertEquals(List.of(server), resource.getMetadata().getOwnerReferences().stream().map(o -> o.getName()).toList());
    }

    /**
     * Indexes the pod's volumes by name; Collectors.toMap would throw if two volumes shared a
     * name.
     */
    static Map<String, Volume> volumes(Deployment deployment) {
        return deployment.getSpec().getTemplate().getSpec().getVolumes().stream()
                .collect(Collectors.toMap(Volume::getName, v -> v));
    }

    /**
     * Writes the Deployment status subresource as if its pod had come up: one replica, with the
     * given number ready. This replaces any status already there.
     */
    static void setReadyReplicas(String name, int ready) {
        run.client.apps().deployments().inNamespace(NAMESPACE).withName(name)
                .editStatus(d -> {
                    d.setStatus(new io.fabric8.kubernetes.api.model.apps.DeploymentStatusBuilder()
                            .withReplicas(1).withReadyReplicas(ready).build());
                    return d;
                });
    }

    @Test
    void serverBecomesItsResources() {
        create("inventory", """
                  source:
                    class: io.debezium.connector.postgresql.PostgresConnector
                    config: {database.hostname: postgres, offset.flush.interval.ms: 0}
                  sink: {type: kafka, config: {producer.bootstrap.servers: "kafka:9092"}}
                  quarkus: {config: {log.level: INFO}}
                """);
        // Only the Deployment is awaited; the plain gets that follow assume the account, role,
        // binding and ConfigMap already exist by then.
        var deployment = await(() -> get(Deployment.class, "inventory"));
        for (var type : List.of(ServiceAccount.class, Role.class, RoleBinding.class)) {
            assertOwnedAndLabelled(get(type, "inventory"), "inventory");
        }
        // The binding's subject is the account the pod runs as, here the server's own account
        // named after it.
        assertEquals("inventory", get(RoleBinding.class, "inventory").getSubjects().get(0).getName());
        var config = get(ConfigMap.class, "inventory-config");
        assertOwnedAndLabelled(config, "inventory");
        // The last property is not in the spec; the operator appends it so that offsets land in
        // the data volume mounted at /debezium/data.
        assertEquals("""
                quarkus.log.level=INFO
                debezium.source.connector.class=io.debezium.connector.postgresql.PostgresConnector
                debezium.source.database.hostname=postgres
                debezium.source.offset.flush.interval.ms=0
                debezium.sink.type=kafka
                debezium.sink.kafka.producer.bootstrap.servers=kafka:9092
                debezium.source.offset.storage.file.filename=/debezium/data/offsets.dat""",
                config.getData().get("application.properties"));
        assertOwnedAndLabelled(deployment, "inventory");
        var pod = deployment.getSpec().getTemplate().getSpec();
        assertEquals("inventory", pod.getServiceAccountName());
        assertEquals("quay.io/debezium/server:nightly", pod.getContainers().get(0).getImage());
        assertEquals(8080, pod.getContainers().get(0).getPorts().get(0).getContainerPort());
        // Default storage is ephemeral: data is an emptyDir, so no claim is made, and with JMX off
        // there is no jmx Service.
        assertEquals("inventory-config", volumes(deployment).get("config").getConfigMap().getName());
        assertTrue(volumes(deployment).get("data").getEmptyDir() != null);
        assertNull(get(PersistentVolumeClaim.class, "inventory-data"));
        assertNull(get(Service.class, "inventory-jmx"));

        // Naming an account makes the operator use it without creating one: neither the
        // server-named nor the named account appears, yet the RoleBinding binds the named one.
        create("named", "  image: example.com/server:1\n  runtime: {serviceAccount: reader}\n");
        var named = await(() -> get(Deployment.class, "named"));
        assertEquals("reader", named.getSpec().getTemplate().getSpec().getServiceAccountName());
        assertEquals("example.com/server:1", named.getSpec().getTemplate().getSpec().getContainers().get(0).getImage());
        assertEquals("reader", get(RoleBinding.class, "named").getSubjects().get(0).getName());
        assertNull(get(ServiceAccount.class, "named"));
        assertNull(get(ServiceAccount.class, "reader"));

        // Persistent storage with a size makes the operator create the claim persistent-data and
        // hold the Deployment back until that claim is Bound.
        create("persistent", "  runtime: {storage: {type: persistent, size: 2Gi}}\n");
        var claim = await(() -> get(PersistentVolumeClaim.class, "persistent-data"));
        assertEquals("2Gi", claim.getSpec().getResources().getRequests().get("storage").toString());
        assertNull(get(Deployment.class, "persistent"));
        // Marking the claim Bound is what lets the Deployment appear.
        run.client.persistentVolumeClaims().inNamespace(NAMESPACE).withName("persistent-data")
                .editStatus(c -> {
                    c.setStatus(new io.fabric8.kubernetes.api.model.PersistentVolumeClaimStatusBuilder().withPhase("Bound").build());
                    return c;
                });
        var persistent = await(() -> get(Deployment.class, "persistent"));
        assertEquals("persistent-data", volumes(persistent).get("data").getPersistentVolumeClaim().getClaimName());

        // With claimName, that existing claim is mounted and none is created; the Deployment
        // appears without any claim status being edited.
        create("shared", "  runtime: {storage: {type: persistent, claimName: shared-data}}\n");
        var shared = await(() -> get(Deployment.class, "shared"));
        assertEquals("shared-data", volumes(shared).get("data").getPersistentVolumeClaim().getClaimName());
        assertNull(get(PersistentVolumeClaim.class, "shared-data"));

        create("jmx", "  runtime: {jmx: {enabled: true, port: 9999}}\n");
        await(() -> get(Deployment.class, "jmx"));
        // The jmx Service only appears after the Deployment reports a ready replica, so readiness
        // is set before the Service is awaited; the Service is named after the server plus -jmx.
        setReadyReplicas("jmx", 1);
        var service = await(() -> get(Service.class, "jmx-jmx"));
        assertOwnedAndLabelled(service, "jmx");
        assertEquals(9999, service.getSpec().getPorts().get(0).getPort());
        assertEquals(Map.of("app", "jmx"), service.getSpec().getSelector());
        var container = get(Deployment.class, "jmx").getSpec().getTemplate().getSpec().getContainers().get(0);
        // JMX adds its port after HTTP 8080 and passes the port to the container as the JMX_PORT
        // variable.
        assertEquals(List.of(8080, 9999), container.getPorts().stream().map(p -> p.getContainerPort()).toList());
        assertEquals("9999", container.getEnv().stream().filter(e -> e.getName().equals("JMX_PORT")).findFirst().orElseThrow().getValue());
    }

    @Test
    void changedSpecUpdatesConfigAndImage() {
        // version selects the tag on the default image, and the redis sink's address is rendered
        // under debezium.sink.redis.
        create("orders", "  version: 2.5.0.Final\n  sink: {type: redis, config: {address: one:6379}}\n");
        // The ternary turns a false check into null so that await keeps polling; an NPE before the
        // ConfigMap exists is retried the same way.
        await(() -> get(ConfigMap.class, "orders-config").getData().get("application.properties").contains("address=one:6379") ? 1 : null);
        assertEquals("quay.io/debezium/server:2.5.0.Final", await(() -> get(Deployment.class, "orders"))
                .getSpec().getTemplate().getSpec().getContainers().get(0).getImage());

        // retried: the operator's status patch may change the server between the edit's read and its write (409)
        await(() -> run.client.resources(DebeziumServer.class).inNamespace(NAMESPACE).withName("orders").edit(s -> {
            s.getSpec().setVersion("2.6.0.Final");
            s.getSpec().getSink().getConfig().setProps("address", "two:6379");
            return s;
        }));
        // Both the rendered property and the image tag must follow the edited spec; each is polled
        // separately because they may update at different times.
        await(() -> get(ConfigMap.class, "orders-config").getData().get("application.properties")
                .contains("debezium.sink.redis.address=two:6379") ? 1 : null);
        await(() -> get(Deployment.class, "orders").getSpec().getTemplate().getSpec().getContainers().get(0).getImage()
                .equals("quay.io/debezium/server:2.6.0.Final") ? 1 : null);
    }

    @Test
    void readyConditionFollowsTheDeployment() {
        create("ready", "  sink: {type: kafka}\n");
        // get(0) throws while the status or its condition list is still empty, which await treats
        // as not yet.
        var notReady = await(() -> get(DebeziumServer.class, "ready").getStatus().getConditions().get(0));
        assertEquals("Ready", notReady.getType());
        assertEquals("False", notReady.getStatus());
        assertTrue(notReady.getMessage().contains("Deployment"), notReady.getMessage());

        // Setting one ready replica should turn the same Ready condition True rather than add a
        // second one, as the size check below confirms.
        setReadyReplicas("ready", 1);
        var ready = await(() -> {
            var condition = get(DebeziumServer.class, "ready").getStatus().getConditions().get(0);
            return condition.getStatus().equals("True") ? condition : null;
        });
        assertEquals("Ready", ready.getType());
        // The status YAML is the failure message, so extra conditions show up in the report.
        assertEquals(1, get(DebeziumServer.class, "ready").getStatus().getConditions().size(),
                Serialization.asYaml(get(DebeziumServer.class, "ready").getStatus()));

        // the Deployment waits on a claim that is not Bound yet, so it is not ready either
        create("unbound", "  runtime: {storage: {type: persistent, size: 5Gi}}\n");
        await(() -> get(PersistentVolumeClaim.class, "unbound-data"));
        var waiting = await(() -> get(DebeziumServer.class, "unbound").getStatus().getConditions().get(0));
        assertEquals("False", waiting.getStatus());
        assertEquals("Not ready: Deployment", waiting.getMessage());
        // The Deployment is not created at all, which is different from being created but not
        // ready.
        assertNull(get(Deployment.class, "unbound"));
    }
}
