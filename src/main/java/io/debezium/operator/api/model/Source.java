/*
 * Binds the connector class and its settings, and renders them as connector.class plus those
 * settings, which DebeziumServerSpec places under debezium.source.
 */
package io.debezium.operator.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * The source connector: its class and configuration.
 */
public class Source implements ConfigMappable {

    /**
     * Bound to the JSON field "class", which cannot be a Java field name.
     */
    @JsonProperty("class")
    private String sourceClass;
    /**
     * ConfigMapDependent checks this map's keys to see whether the user already set the offsets
     * file.
     */
    private ConfigProperties config = new ConfigProperties();

    public String getSourceClass() {
        return sourceClass;
    }

    public void setSourceClass(String sourceClass) {
        this.sourceClass = sourceClass;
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
                .put("connector.class", sourceClass)
                .putAll(config);
    }
}
