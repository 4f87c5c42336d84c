/*
 * Collects configuration entries in insertion order and renders them in Java properties syntax.
 * Model types implement ConfigMappable and build their own mapping, which a parent merges in with
 * putAll under an optional dotted prefix. getAsString joins the entries as key=value lines, with
 * no trailing newline.
 */
package io.debezium.operator.api.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Ordered Debezium Server configuration properties, rendered as the content of {@code application.properties}.
 */
public final class ConfigMapping {

    private final Map<String, String> config = new LinkedHashMap<>();

    public static ConfigMapping empty() {
        return new ConfigMapping();
    }

    public static ConfigMapping from(Map<String, ?> properties) {
        var mapping = new ConfigMapping();
        properties.forEach(mapping::put);
        return mapping;
    }

    /**
     * Null values are dropped, so unset options leave no key. An existing key gets the new value
     * but keeps its first position.
     */
    public ConfigMapping put(String key, Object value) {
        if (value != null) {
            config.put(key, String.valueOf(value));
        }
        return this;
    }

    public ConfigMapping putAll(ConfigMappable mappable) {
        return putAll(null, mappable);
    }

    /**
     * Prefix kafka and child key acks give kafka.acks. A null prefix keeps keys as they are, and a
     * null mappable adds nothing.
     */
    public ConfigMapping putAll(String prefix, ConfigMappable mappable) {
        if (mappable != null) {
            mappable.asConfiguration().config.forEach((key, value) -> put(prefix == null ? key : prefix + "." + key, value));
        }
        return this;
    }

    public Map<String, String> getAsMap() {
        return Collections.unmodifiableMap(config);
    }

    public String getAsString() {
        return config.entrySet().stream()
                .map(entry -> escape(entry.getKey(), true) + "=" + escape(entry.getValue(), false))
                .collect(Collectors.joining("\n"));
    }

    /**
     * Keys escape every space and the characters =, :, # and !, while values escape only a leading
     * space. So key a b=c with value ' x=y' renders as a\ b\=c=\ x=y.
     */
    private static String escape(String text, boolean key) {
        var escaped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\' -> escaped.append("\\\\");
                case '\n' -> escaped.append("\\n");
                case '\r' -> escaped.append("\\r");
                case '\t' -> escaped.append("\\t");
                case '\f' -> escaped.append("\\f");
                case ' ' -> escaped.append(key || i == 0 ? "\\ " : " ");
                case '=', ':', '#', '!' -> escaped.append(key ? "\\" : "").append(c);
                default -> escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
