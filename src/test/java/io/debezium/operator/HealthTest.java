/*
 * Starts the whole program through OperatorRun and checks its Quarkus health endpoints over real
 * HTTP, first while the operator runs and then after the operator alone is stopped. The helper get
 * sends a GET to the run's HTTP port, asserts the status code and parses the body as JSON, so each
 * check reads fields from the returned tree. Stopping the Operator bean while the run stays open
 * is what turns readiness DOWN while the HTTP server keeps answering.
 */
package io.debezium.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.Arc;

class HealthTest {

    /**
     * A new HttpClient is made for each call; the response body is the assertion message, so a
     * wrong status shows what the endpoint answered.
     */
    static JsonNode get(OperatorRun run, String path, int expectedStatus) throws Exception {
        var response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create("http://localhost:" + run.httpPort() + path)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(expectedStatus, response.statusCode(), response.body());
        return new ObjectMapper().readTree(response.body());
    }

    @Test
    void readinessListsTheOperatorCheckUpWhileTheOperatorRuns() throws Exception {
        try (var run = OperatorRun.start()) {
            for (var path : List.of("/q/health/live", "/q/health/started", "/q/health/well", "/q/health/group",
                    "/q/health/group/operator")) {
                assertEquals("UP", get(run, path, 200).get("status").asText(), path);
            }
            for (var path : List.of("/q/health", "/q/health/ready")) {
                var health = get(run, path, 200);
                assertEquals("UP", health.get("status").asText());
                // Only the first check is inspected: the test expects the operator SDK check at
                // index 0, with a data entry keyed debeziumserver.
                var check = health.get("checks").get(0);
                assertEquals("Quarkus Operator SDK health check", check.get("name").asText());
                assertEquals("UP", check.get("status").asText());
                assertEquals("OK", check.get("data").get("debeziumserver").asText());
            }

            // The run is still open, so HTTP keeps serving; only the operator check should go
            // DOWN, and the readiness endpoint then answers 503 instead of 200.
            Arc.container().instance(Operator.class).get().stop();
            var down = get(run, "/q/health/ready", 503);
            assertEquals("DOWN", down.get("status").asText());
            assertEquals("DOWN", down.get("checks").get(0).get("status").asText());
        }
    }
}
