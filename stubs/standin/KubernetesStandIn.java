// A stand-in for the Kubernetes API server, for running the operator and its tests where no cluster exists.
// It wraps fabric8's mock server (KubernetesMockServer in CRUD mode) and adds the one verb the operator needs
// that the mock lacks: server-side apply. It runs no pods and no controllers: nothing ever becomes ready by itself;
// readiness is set by patching a Deployment's or PVC's status by hand.
package standin;

import java.net.InetAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.dsl.base.CustomResourceDefinitionContext;
import io.fabric8.kubernetes.client.server.mock.KubernetesCrudDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.kubernetes.client.server.mock.crud.KubernetesCrudDispatcherException;
import io.fabric8.kubernetes.client.utils.Serialization;
import io.fabric8.mockwebserver.Context;
import io.fabric8.mockwebserver.ServerRequest;
import io.fabric8.mockwebserver.ServerResponse;
import io.fabric8.mockwebserver.dsl.HttpMethod;
import io.fabric8.mockwebserver.internal.MockDispatcher;
import io.fabric8.mockwebserver.internal.SimpleRequest;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class KubernetesStandIn implements AutoCloseable {

    private static final CustomResourceDefinitionContext DEBEZIUM_SERVER = new CustomResourceDefinitionContext.Builder()
            .withGroup("debezium.io")
            .withVersion("v1alpha1")
            .withKind("DebeziumServer")
            .withPlural("debeziumservers")
            .withScope("Namespaced")
            .withStatusSubresource(true)
            .build();

    private final KubernetesMockServer server;

    private KubernetesStandIn(KubernetesMockServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws InterruptedException {
        KubernetesStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Kubernetes stand-in listening on " + standIn.url());
        Thread.currentThread().join();
    }

    /** Starts the stand-in on 127.0.0.1, plain HTTP; port 0 picks a free port. */
    public static KubernetesStandIn start(int port) {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING); // not a line for every request
        Map<ServerRequest, Queue<ServerResponse>> responses = new HashMap<>();
        KubernetesMockServer server = new KubernetesMockServer(new Context(),
                new MockWebServer(), responses, new ApplyingDispatcher(responses, List.of(DEBEZIUM_SERVER)), false);
        server.init(InetAddress.getLoopbackAddress(), port);
        return new KubernetesStandIn(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public KubernetesClient client() {
        return server.createClient();
    }

    @Override
    public void close() {
        server.destroy();
    }

    /**
     * The mock server's CRUD dispatcher (with its expectations first, as KubernetesMixedDispatcher does), plus
     * server-side apply: a PATCH with Content-Type application/apply-patch+yaml (JSON body). An absent resource is
     * created as by a POST to its collection; an existing one (or its /status) gets the applied object merged in
     * as by RFC 7386 and is written back as by a PUT, so the mock's own handlers store it and fire the watches.
     */
    private static final class ApplyingDispatcher extends KubernetesCrudDispatcher {

        private final Map<ServerRequest, Queue<ServerResponse>> responses;
        private final MockDispatcher expectations;

        ApplyingDispatcher(Map<ServerRequest, Queue<ServerResponse>> responses,
                List<CustomResourceDefinitionContext> customResources) {
            super(customResources);
            this.responses = responses;
            this.expectations = new MockDispatcher(responses);
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            Queue<ServerResponse> expected = responses.get(
                    new SimpleRequest(HttpMethod.valueOf(request.getMethod()), request.getPath()));
            if (expected != null && !expected.isEmpty()) {
                return expectations.dispatch(request);
            }
            if ("GET".equals(request.getMethod())) {
                return super.dispatch(request);
            }
            // Writes go one at a time, so an apply reads the store (findResource) and writes its resource back
            // with no other write in between.
            synchronized (this) {
                String contentType = request.getHeader("Content-Type");
                boolean apply = "PATCH".equals(request.getMethod()) && contentType != null
                        && contentType.startsWith("application/apply-patch+yaml");
                return apply ? apply(request) : super.dispatch(request);
            }
        }

        private MockResponse apply(RecordedRequest request) {
            // without its query: the mock tells a /status request by the end of its path
            String path = request.getPath().replaceFirst("\\?.*", "");
            boolean status = path.endsWith("/status");
            String resourcePath = path.replaceFirst("/status$", "");
            try {
                JsonNode applied = asNode(request.getBody().readUtf8());
                Map.Entry<?, String> current = findResource(getKey(resourcePath));
                if (current != null) {
                    String merged = Serialization.asJson(merge(asNode(current.getValue()), applied));
                    return handleUpdate(rewrite(request, "PUT", path, merged));
                }
                if (status) {
                    return new MockResponse().setResponseCode(404); // as Kubernetes: no /status of an absent object
                }
                String collection = resourcePath.substring(0, resourcePath.lastIndexOf('/'));
                return handleCreate(rewrite(request, "POST", collection, Serialization.asJson(applied)));
            } catch (KubernetesCrudDispatcherException e) {
                return new MockResponse().setResponseCode(e.getCode()).setBody(e.toStatusBody());
            }
        }

        /** RFC 7386 JSON merge patch: objects merge key by key, null removes a key, anything else replaces. */
        private static JsonNode merge(JsonNode target, JsonNode patch) {
            if (!patch.isObject()) {
                return patch;
            }
            ObjectNode result = target.isObject()
                    ? (ObjectNode) target.deepCopy()
                    : JsonNodeFactory.instance.objectNode();
            patch.fields().forEachRemaining(field -> {
                if (field.getValue().isNull()) {
                    result.remove(field.getKey());
                } else {
                    result.set(field.getKey(), merge(result.path(field.getKey()), field.getValue()));
                }
            });
            return result;
        }

        private static RecordedRequest rewrite(RecordedRequest request, String method, String path, String body) {
            Buffer buffer = new Buffer().writeUtf8(body);
            return new RecordedRequest(method + " " + path + " HTTP/1.1", request.getHeaders(), List.of(),
                    buffer.size(), buffer, request.getSequenceNumber(), new Socket());
        }
    }
}
