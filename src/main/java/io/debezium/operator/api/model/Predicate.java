/*
 * Describes one predicate by its type and free-form settings; asConfiguration emits type plus
 * those settings, and DebeziumServerSpec places the result under debezium.predicates.<map key>.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * A predicate that transformations can name.
 */
public class Predicate implements ConfigMappable {

    private String type;
    /**
     * Empty by default, so a predicate given only a type still renders.
     */
    private ConfigProperties config = new ConfigProperties();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ConfigProperties getConfig() {
        return config;
    }

    public void setConfig(ConfigProperties config) {
        this.config = config;
    }

    @Override
    public ConfigMapping asConfiguration() {
        return ConfigMapping.empty()
                .put("type", type)
                .putAll(config);
    }
}
