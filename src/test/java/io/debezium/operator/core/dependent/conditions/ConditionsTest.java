/*
 * Unit-tests, without a cluster, the conditions that gate the operator's dependent resources, and
 * the discriminator that finds a server's JMX Service. The Context and event-source collaborators
 * are java.lang.reflect.Proxy instances whose handlers answer every method the same way, so each
 * test controls exactly which secondary resource a condition sees. The three fixed servers cover
 * ephemeral storage, persistent storage that needs a claim made, and persistent storage on an
 * existing claim.
 */
package io.debezium.operator.core.dependent.conditions;

import static io.debezium.operator.Servers.server;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.core.dependent.discriminators.JmxServiceDiscriminator;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimBuilder;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.DeploymentBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource;
import io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult;
import io.javaoperatorsdk.operator.processing.event.EventSourceRetriever;
import io.javaoperatorsdk.operator.processing.event.ResourceID;
import io.javaoperatorsdk.operator.processing.event.source.Cache;
import io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource;

class ConditionsTest {

    static final DebeziumServer EPHEMERAL = server("  sink: {type: kafka}\n");
    static final DebeziumServer PERSISTENT = server("  runtime: {storage: {type: persistent}}\n");
    static final DebeziumServer EXISTING_CLAIM = server("  runtime: {storage: {type: persistent, claimName: shared}}\n");

    /** A context whose secondary resource of any type is the given one. */
    @SuppressWarnings("unchecked")
    static Context<DebeziumServer> context(Object secondary) {
        // The handler ignores which method is called: every call returns
        // Optional.ofNullable(secondary), so a lookup of any type yields that object, and null
        // gives empty.
        return (Context<DebeziumServer>) Proxy.newProxyInstance(ConditionsTest.class.getClassLoader(),
                new Class<?>[] { Context.class }, (proxy, method, args) -> Optional.ofNullable(secondary));
    }

    /**
     * A dependent whose secondary resource is a Deployment with the given spec replicas and status
     * readyReplicas; reconcile throws, so a condition that tried to reconcile would fail the test.
     */
    static DependentResource<Deployment, DebeziumServer> deployment(Integer replicas, Integer ready) {
        var deployment = new DeploymentBuilder().withNewSpec().withReplicas(replicas).endSpec()
                .withNewStatus().withReadyReplicas(ready).endStatus().build();
        return new DependentResource<>() {
            @Override
            public ReconcileResult<Deployment> reconcile(DebeziumServer primary, Context<DebeziumServer> context) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Class<Deployment> resourceType() {
                return Deployment.class;
            }

            @Override
            public Optional<Deployment> getSecondaryResource(DebeziumServer primary, Context<DebeziumServer> context) {
                return Optional.of(deployment);
            }
        };
    }

    @Test
    void serviceAccountIsMadeOnlyWhenTheServerNamesNone() {
        // The dependent and context are passed as null, so these conditions must decide from the
        // server's spec alone.
        assertTrue(new CreateServiceAccount().isMet(null, EPHEMERAL, null));
        assertFalse(new CreateServiceAccount().isMet(null, server("  runtime: {serviceAccount: reader}\n"), null));
    }

    @Test
    void claimIsMadeOnlyForPersistentStorageWithoutAClaimName() {
        // Only persistent storage without a claimName needs a claim to be made; ephemeral storage
        // and an existing claim do not.
        assertTrue(new CreatePvc().isMet(null, PERSISTENT, null));
        assertFalse(new CreatePvc().isMet(null, EPHEMERAL, null));
        assertFalse(new CreatePvc().isMet(null, EXISTING_CLAIM, null));
    }

    @Test
    void dataVolumeIsReadyWhenEphemeralOrAnExistingClaimOrTheMadeClaimIsBound() {
        var pending = new PersistentVolumeClaimBuilder().withNewStatus().withPhase("Pending").endStatus().build();
        var bound = new PersistentVolumeClaimBuilder().withNewStatus().withPhase("Bound").endStatus().build();
        // Ephemeral and existing-claim servers pass although context(null) offers no claim; a
        // server that needs a made claim passes only once that claim's phase is Bound, so both a
        // missing claim and a Pending one fail.
        assertTrue(new PvcReady().isMet(null, EPHEMERAL, context(null)));
        assertTrue(new PvcReady().isMet(null, EXISTING_CLAIM, context(null)));
        assertFalse(new PvcReady().isMet(null, PERSISTENT, context(null)));
        assertFalse(new PvcReady().isMet(null, PERSISTENT, context(pending)));
        assertTrue(new PvcReady().isMet(null, PERSISTENT, context(bound)));
    }

    @Test
    void deploymentIsReadyWhenItsReadyReplicasReachItsReplicas() {
        // A null readyReplicas counts as not ready, and 1 of 2 is not enough; readiness needs
        // readyReplicas to reach spec replicas, as with 1 of 1.
        assertFalse(new DeploymentReady().isMet(deployment(1, null), EPHEMERAL, null));
        assertFalse(new DeploymentReady().isMet(deployment(2, 1), EPHEMERAL, null));
        assertTrue(new DeploymentReady().isMet(deployment(1, 1), EPHEMERAL, null));
    }

    @Test
    void jmxServiceIsMadeOnlyWhenJmxIsEnabled() {
        // enabled: true alone is enough, with no port given; a server without a jmx section does
        // not qualify.
        assertTrue(new JmxEnabled().isMet(null, server("  runtime: {jmx: {enabled: true}}\n"), null));
        assertFalse(new JmxEnabled().isMet(null, EPHEMERAL, null));
    }

    @Test
    void discriminatorPicksTheServersJmxServiceByName() {
        var jmx = new ServiceBuilder().withNewMetadata().withName("inventory-jmx").withNamespace("test").endMetadata().build();
        // The event source answers any call by comparing its first argument with ResourceID
        // inventory-jmx in namespace test, so only a lookup by that name and namespace finds the
        // Service.
        var eventSource = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ResourceEventSource.class, Cache.class },
                (proxy, method, args) -> new ResourceID("inventory-jmx", "test").equals(args[0]) ? Optional.of(jmx) : Optional.empty());
        // The retriever returns this single event source for any request, and the context below
        // returns the retriever for any call.
        var retriever = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EventSourceRetriever.class },
                (proxy, method, args) -> List.of(eventSource));
        @SuppressWarnings("unchecked")
        var context = (Context<DebeziumServer>) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { Context.class }, (proxy, method, args) -> retriever);

        // For the server named inventory in namespace test, the lookup by inventory-jmx finds the
        // Service.
        assertEquals(Optional.of(jmx), new JmxServiceDiscriminator().distinguish(Service.class, EPHEMERAL, context));
        var other = server("  sink: {type: kafka}\n");
        other.getMetadata().setName("orders");
        // Renamed to orders, the server would be looked up as orders-jmx, which the event source
        // does not hold, so the result is empty.
        assertEquals(Optional.empty(), new JmxServiceDiscriminator().distinguish(Service.class, other, context));
    }
}
