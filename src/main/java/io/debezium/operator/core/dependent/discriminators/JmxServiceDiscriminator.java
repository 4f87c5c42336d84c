/*
 * Matches a Service by name and namespace, computing the name with
 * JmxServiceDependent.serviceName, so the lookup finds the very service that dependent builds and
 * not another service of the same server that shares its labels.
 */
package io.debezium.operator.core.dependent.discriminators;

import io.debezium.operator.api.model.DebeziumServer;
import io.debezium.operator.core.dependent.JmxServiceDependent;
import io.fabric8.kubernetes.api.model.Service;
import io.javaoperatorsdk.operator.api.reconciler.ResourceIDMatcherDiscriminator;
import io.javaoperatorsdk.operator.processing.event.ResourceID;

/**
 * Picks the server's JMX service out of the services the operator watches.
 */
public class JmxServiceDiscriminator extends ResourceIDMatcherDiscriminator<Service, DebeziumServer> {

    public JmxServiceDiscriminator() {
        super(primary -> new ResourceID(JmxServiceDependent.serviceName(primary), primary.getMetadata().getNamespace()));
    }
}
