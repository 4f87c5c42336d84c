/*
 * Names the key, value and header converters and carries extra converter settings; asConfiguration
 * emits the three names under key, value and header, then merges config, and DebeziumServerSpec
 * nests the result under debezium.format.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * The formats (converter names) of the keys, values and headers of the change events.
 */
public class Format implements ConfigMappable {

    private String key;
    private String value;
    private String header;
    /**
     * Starts as an empty ConfigProperties, so asConfiguration can merge it without a null check
     * when the resource gives no extra settings.
     */
    private ConfigProperties config = new ConfigProperties();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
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
                .put("key", key)
                .put("value", value)
                .put("header", header)
                .putAll(config);
    }
}
