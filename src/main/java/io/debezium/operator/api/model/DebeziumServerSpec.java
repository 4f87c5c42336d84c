/*
 * Holds the desired server as Jackson-bound fields and flattens them into one ConfigMapping: each
 * nested part is handed over with the key it goes under, and transforms and predicates are also
 * announced as comma-separated name lists. ConfigMapDependent calls asConfiguration to fill
 * application.properties. Runtime, transforms and predicates start as default objects, while
 * quarkus, source, sink and format start null, so this method must cope with those parts being
 * absent.
 */
package io.debezium.operator.api.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import io.debezium.operator.api.config.ConfigMappable;
import io.debezium.operator.api.config.ConfigMapping;
import io.debezium.operator.api.model.runtime.Runtime;

/**
 * The desired Debezium Server: its image, runtime and the configuration of its pipeline.
 */
public class DebeziumServerSpec implements ConfigMappable {

    private String image;
    private String version;
    private Quarkus quarkus;
    private Runtime runtime = new Runtime();
    private Format format;
    private List<Transformation> transforms = new ArrayList<>();
    private Map<String, Predicate> predicates = new LinkedHashMap<>();
    private Sink sink;
    private Source source;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Quarkus getQuarkus() {
        return quarkus;
    }

    public void setQuarkus(Quarkus quarkus) {
        this.quarkus = quarkus;
    }

    public Runtime getRuntime() {
        return runtime;
    }

    public void setRuntime(Runtime runtime) {
        this.runtime = runtime;
    }

    public Format getFormat() {
        return format;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public List<Transformation> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<Transformation> transforms) {
        this.transforms = transforms;
    }

    public Map<String, Predicate> getPredicates() {
        return predicates;
    }

    public void setPredicates(Map<String, Predicate> predicates) {
        this.predicates = predicates;
    }

    public Sink getSink() {
        return sink;
    }

    public void setSink(Sink sink) {
        this.sink = sink;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    @Override
    public ConfigMapping asConfiguration() {
        // Source, sink and format may still be null here, because only runtime, transforms and
        // predicates have defaults.
        var config = ConfigMapping.empty()
                .putAll("quarkus", quarkus)
                .putAll("debezium.source", source)
                .putAll("debezium.sink", sink)
                .putAll("debezium.format", format);
        // Transforms carry no names of their own, so each is named by list position: with two
        // transforms the names are t0 and t1, debezium.transforms becomes "t0,t1", and the first
        // transform's settings go under debezium.transforms.t0.
        if (!transforms.isEmpty()) {
            var names = IntStream.range(0, transforms.size()).mapToObj(i -> "t" + i).collect(Collectors.toList());
            config.put("debezium.transforms", String.join(",", names));
            for (int i = 0; i < transforms.size(); i++) {
                config.putAll("debezium.transforms." + names.get(i), transforms.get(i));
            }
        }
        // Predicates are named by their map keys, which transforms refer to; the name list follows
        // the map's iteration order, which is insertion order for the default LinkedHashMap, and
        // each predicate's settings go under debezium.predicates.<name>.
        if (!predicates.isEmpty()) {
            config.put("debezium.predicates", String.join(",", predicates.keySet()));
            predicates.forEach((name, predicate) -> config.putAll("debezium.predicates." + name, predicate));
        }
        return config;
    }
}
