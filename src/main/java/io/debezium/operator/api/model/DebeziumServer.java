package io.debezium.operator.api.model;

import io.debezium.operator.api.model.status.DebeziumServerStatus;
import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Version;

/**
 * A Debezium Server that the operator runs in the resource's namespace.
 */
@Version("v1alpha1")
@Group("debezium.io")
public class DebeziumServer extends CustomResource<DebeziumServerSpec, DebeziumServerStatus> implements Namespaced {
}
