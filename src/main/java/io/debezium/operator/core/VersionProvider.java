package io.debezium.operator.core;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.debezium.operator.api.model.DebeziumServer;

/**
 * The Debezium Server image tag: the server's own version, else the operator's ("nightly" for a snapshot).
 */
@ApplicationScoped
public class VersionProvider {

    @ConfigProperty(name = "debezium.version", defaultValue = "latest")
    String imageVersion;

    public String getImageTag() {
        return isSnapshot() ? "nightly" : imageVersion;
    }

    public boolean isSnapshot() {
        return imageVersion.endsWith("-SNAPSHOT");
    }

    public String getImageTag(DebeziumServer server) {
        var version = server.getSpec().getVersion();
        return version != null ? version : getImageTag();
    }
}
