package io.debezium.operator;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.runtime.Application;
import standin.KubernetesStandIn;

/**
 * Test helper: the program started through {@link ApplicationImpl}, as its main starts it, against a Kubernetes
 * stand-in, watching namespace {@code test}, with HTTP on a free port. ApplicationImpl starts once per JVM, so each
 * test class runs in a JVM of its own.
 */
public final class OperatorRun implements AutoCloseable {

    public static final String NAMESPACE = "test";

    public final KubernetesStandIn kubernetes;
    public final KubernetesClient client;
    private final Application application;

    private OperatorRun(KubernetesStandIn kubernetes, Application application) {
        this.kubernetes = kubernetes;
        this.client = kubernetes.client();
        this.application = application;
    }

    public static OperatorRun start() {
        var kubernetes = KubernetesStandIn.start(0);
        // Must be set before ApplicationImpl is created, because its static init reads the config.
        System.setProperty("quarkus.kubernetes-client.api-server-url", kubernetes.url());
        System.setProperty("quarkus.kubernetes-client.namespace", NAMESPACE);
        // Port 0 lets the server pick a free port.
        System.setProperty("quarkus.http.port", "0");
        var application = new ApplicationImpl();
        application.start(new String[0]);
        return new OperatorRun(kubernetes, application);
    }

    /** The port HTTP listens on, as the started server reports it. */
    public int httpPort() {
        // Reads the property set in start, so it returns the real port only after the server has
        // replaced the 0.
        return Integer.getInteger("quarkus.http.port");
    }

    @Override
    public void close() {
        // The application stops first so its shutdown can still reach the API server. The client
        // closes next, then the server it connects to.
        application.stop();
        client.close();
        kubernetes.close();
    }
}
