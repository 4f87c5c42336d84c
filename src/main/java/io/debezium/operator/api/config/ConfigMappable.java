package io.debezium.operator.api.config;

/**
 * A part of the server specification that renders its Debezium Server configuration properties.
 */
public interface ConfigMappable {

    ConfigMapping asConfiguration();
}
