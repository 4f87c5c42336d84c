/*
 * Renders one transformation as flat entries: type, predicate, negate and then the unprefixed
 * config entries, leaving out each null value.
 */
package io.debezium.operator.api.model;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;

/**
 * A single message transformation, optionally applied only where a named predicate holds (or, negated, does not).
 */
public class Transformation implements ConfigMappable {

    private String type;
    private String predicate;
    private boolean negate;
    private ConfigProperties config = new ConfigProperties();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public boolean isNegate() {
        return negate;
    }

    public void setNegate(boolean negate) {
        this.negate = negate;
    }

    public ConfigProperties getConfig() {
        return config;
    }

    public void setConfig(ConfigProperties config) {
        this.config = config;
    }

    @Override
    public ConfigMapping asConfiguration() {
        var mapping = ConfigMapping.empty()
                .put("type", type)
                .put("predicate", predicate);
        // negate is written only alongside a predicate, so a transformation without one never
        // emits negate, even when the flag is true.
        if (predicate != null) {
            mapping.put("negate", negate);
        }
        // Config entries come last, so a config key named type, predicate or negate replaces the
        // value set above while keeping its earlier position.
        return mapping.putAll(config);
    }
}
