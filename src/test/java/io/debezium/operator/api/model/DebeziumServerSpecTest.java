/*
 * Checks how a DebeziumServer spec renders into Debezium Server properties through
 * asConfiguration. Each part goes under its own prefix, absent parts add nothing, and the rendered
 * text reads back through java.util.Properties to the same map. The expected map is a
 * LinkedHashMap, so the joined string checks the exact order of the rendered lines as well as
 * their content.
 */
package io.debezium.operator.api.model;

import static io.debezium.operator.Servers.server;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class DebeziumServerSpecTest {

    @Test
    void everyPartRendersItsPropertiesUnderItsPrefix() {
        var spec = server("""
                  quarkus: {config: {log.level: DEBUG}}
                  source:
                    class: io.debezium.connector.postgresql.PostgresConnector
                    config: {database.hostname: postgres, database.port: 5432}
                  sink: {type: kafka, config: {producer.bootstrap.servers: "kafka:9092"}}
                  format: {key: json, value: avro, header: json, config: {value.schemas.enable: false}}
                  transforms:
                    - {type: io.debezium.transforms.ExtractNewRecordState, predicate: orders, negate: true, config: {drop.tombstones: false}}
                    - {type: org.apache.kafka.connect.transforms.InsertField$Value}
                  predicates:
                    orders: {type: org.apache.kafka.connect.transforms.predicates.TopicNameMatches, config: {pattern: .*orders}}
                    customers: {type: org.apache.kafka.connect.transforms.predicates.TopicNameMatches}
                """).getSpec();

        var expected = new LinkedHashMap<String, String>();
        // Quarkus settings come first and keep only the quarkus. prefix, while every Debezium part
        // goes under debezium.
        expected.put("quarkus.log.level", "DEBUG");
        expected.put("debezium.source.connector.class", "io.debezium.connector.postgresql.PostgresConnector");
        expected.put("debezium.source.database.hostname", "postgres");
        expected.put("debezium.source.database.port", "5432");
        expected.put("debezium.sink.type", "kafka");
        // Sink config keys are prefixed by the sink type, here debezium.sink.kafka.
        expected.put("debezium.sink.kafka.producer.bootstrap.servers", "kafka:9092");
        expected.put("debezium.format.key", "json");
        expected.put("debezium.format.value", "avro");
        expected.put("debezium.format.header", "json");
        expected.put("debezium.format.value.schemas.enable", "false");
        // Transforms form a list, so they get positional names t0 and t1 in list order, and the
        // joined names go under debezium.transforms.
        expected.put("debezium.transforms", "t0,t1");
        expected.put("debezium.transforms.t0.type", "io.debezium.transforms.ExtractNewRecordState");
        expected.put("debezium.transforms.t0.predicate", "orders");
        expected.put("debezium.transforms.t0.negate", "true");
        expected.put("debezium.transforms.t0.drop.tombstones", "false");
        expected.put("debezium.transforms.t1.type", "org.apache.kafka.connect.transforms.InsertField$Value");
        // Predicates form a map, so their keys become their names in YAML order, orders then
        // customers; customers has no config, so only its type is rendered.
        expected.put("debezium.predicates", "orders,customers");
        expected.put("debezium.predicates.orders.type", "org.apache.kafka.connect.transforms.predicates.TopicNameMatches");
        expected.put("debezium.predicates.orders.pattern", ".*orders");
        expected.put("debezium.predicates.customers.type", "org.apache.kafka.connect.transforms.predicates.TopicNameMatches");
        var rendered = spec.asConfiguration();
        // Map equality ignores order; the string comparison against the insertion-ordered entries,
        // joined by newlines with no trailing one, fixes the line order.
        assertEquals(expected, rendered.getAsMap());
        assertEquals(String.join("\n", expected.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).toList()),
                rendered.getAsString());
    }

    @Test
    void absentPartsRenderNothing() {
        // negate is set without a predicate here and the sink has no config, so neither of them
        // renders.
        var spec = server("""
                  sink: {type: redis}
                  transforms: [{type: io.debezium.transforms.ByLogicalTableRouter, negate: true}]
                """).getSpec();

        assertEquals(Map.of("debezium.sink.type", "redis",
                "debezium.transforms", "t0",
                "debezium.transforms.t0.type", "io.debezium.transforms.ByLogicalTableRouter"),
                spec.asConfiguration().getAsMap());
        // A spec holding only image renders an empty map, because the image is not a property.
        assertEquals(Map.of(), server("  image: quay.io/debezium/server:2.5\n").getSpec().asConfiguration().getAsMap());
    }

    @Test
    void renderedPropertiesReadBackAsConfigured() throws Exception {
        // The text block's \\\\. becomes \\. inside the YAML double-quoted string and then \. in
        // the value, as the last assertion checks; the other entries need escaping in properties
        // syntax: a colon in a key, a leading space, and = and : inside a value.
        var rendered = server("""
                  transforms:
                    - type: io.debezium.transforms.ByLogicalTableRouter
                      config: {topic.regex: "(.*)\\\\.inventory\\\\.(.*)", "key:field": " padded", note: "#1 = a:b"}
                """).getSpec().asConfiguration();

        var properties = new Properties();
        // Loading with the Properties escape rules and getting back an equal map shows that every
        // special character was escaped in the rendered text.
        properties.load(new StringReader(rendered.getAsString()));
        assertEquals(rendered.getAsMap(), properties);
        assertEquals("(.*)\\.inventory\\.(.*)", properties.getProperty("debezium.transforms.t0.topic.regex"));
    }
}
