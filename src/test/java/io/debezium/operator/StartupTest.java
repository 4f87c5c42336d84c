/*
 * Starts the program and reads the Operator bean from the Arc container to check that the
 * debeziumserver controller is registered for DebeziumServer in the test namespace, with seven
 * dependent resources and healthy event sources. It then checks that closing the run stops the
 * operator and closes the HTTP port.
 */
package io.debezium.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.Socket;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.debezium.operator.api.model.DebeziumServer;
import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;

class StartupTest {

    @Test
    void programStartsTheDebeziumServerControllerFromArcAndStopsIt() throws IOException {
        Operator operator;
        int port;
        try (var run = OperatorRun.start()) {
            // unwrap yields the bean itself rather than its client proxy; the same reference is
            // read again after the run is closed.
            operator = ClientProxy.unwrap(Arc.container().instance(Operator.class).get());
            assertTrue(operator.getRuntimeInfo().isStarted());
            var controller = operator.getRegisteredController("debeziumserver").orElseThrow();
            var configuration = controller.getConfiguration();
            assertEquals(DebeziumServer.class, configuration.getResourceClass());
            assertEquals(Set.of(OperatorRun.NAMESPACE), configuration.getEffectiveNamespaces());
            assertEquals(7, configuration.getDependentResources().size());
            assertTrue(operator.getRuntimeInfo().allEventSourcesAreHealthy());

            // The port is kept outside the try block so the connect after close targets the same
            // port; a refused connection there is the expected IOException.
            port = run.httpPort();
            new Socket("localhost", port).close();
        }
        assertFalse(operator.getRuntimeInfo().isStarted());
        assertThrows(IOException.class, () -> new Socket("localhost", port).close());
    }
}
