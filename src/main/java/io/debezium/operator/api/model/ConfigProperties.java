/*
 * Collects the key/value pairs Jackson finds beyond any declared field, in a LinkedHashMap that
 * keeps first-insertion order, and hands them to ConfigMapping.from when rendered.
 */
package io.debezium.operator.api.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * Free-form configuration properties, key to value.
 */
public class ConfigProperties implements ConfigMappable {

    private final Map<String, Object> props = new LinkedHashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getProps() {
        return props;
    }

    /**
     * Jackson calls this once per unknown property while reading; a repeated key replaces the
     * earlier value but keeps its first position.
     */
    @JsonAnySetter
    public void setProps(String key, Object value) {
        props.put(key, value);
    }

    @Override
    public ConfigMapping asConfiguration() {
        return ConfigMapping.from(props);
    }
}
