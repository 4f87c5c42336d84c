package io.debezium.operator;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.client.utils.Serialization;

/**
 * Test helper: a {@code DebeziumServer} named {@code inventory} in namespace {@code test} with the given YAML spec.
 */
public final class Servers {

    /**
     * The name and namespace are fixed. Spec lines must be indented two spaces so they nest under
     * spec:.
     */
    public static DebeziumServer server(String spec) {
        return Serialization.unmarshal("apiVersion: debezium.io/v1alpha1\nkind: DebeziumServer\n"
                + "metadata: {name: inventory, namespace: test}\nspec:\n" + spec, DebeziumServer.class);
    }
}
