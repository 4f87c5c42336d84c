/*
 * Renders the Quarkus settings as the entries of its config properties, copied without a prefix. A
 * null config yields an empty mapping, because putAll skips a null mappable.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * Quarkus settings of the Debezium Server.
 */
public class Quarkus implements ConfigMappable {

    private ConfigProperties config = new ConfigProperties();

    public ConfigProperties getConfig() {
        return config;
    }

    public void setConfig(ConfigProperties config) {
        this.config = config;
    }

    @Override
    public ConfigMapping asConfiguration() {
        return ConfigMapping.empty().putAll(config);
    }
}
