/*
 * Lists six configuration mappings, each a config class paired with the prefix its properties live
 * under. It exposes each mapping's property names and the union of all their keys. Every accessor
 * reads one fixed position of MAPPINGS, so the list order and the accessors must be changed
 * together.
 */
package io.quarkus.runtime.generated;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.runtime.BuilderConfig;
import io.quarkus.runtime.ConfigConfig;
import io.quarkus.runtime.LaunchConfig;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigMappings.ConfigClassWithPrefix;

/**
 * The property names and keys of the run time config mappings that {@link RunTimeConfigCustomizer} registers.
 */
public final class RunTimeMappingsInfo {

    /**
     * Order matters: indexes 0 to 5 are read by the accessors below, in this order. ConfigConfig
     * and InitRuntimeConfig both use the bare prefix quarkus.
     */
    private static final List<ConfigClassWithPrefix> MAPPINGS = List.of(
            ConfigClassWithPrefix.configClassWithPrefix(VertxConfiguration.class, "quarkus.vertx"),
            ConfigClassWithPrefix.configClassWithPrefix(KubernetesClientBuildConfig.class, "quarkus.kubernetes-client"),
            ConfigClassWithPrefix.configClassWithPrefix(LaunchConfig.class, "quarkus.launch"),
            ConfigClassWithPrefix.configClassWithPrefix(BuilderConfig.class, "quarkus.builder"),
            ConfigClassWithPrefix.configClassWithPrefix(ConfigConfig.class, "quarkus"),
            ConfigClassWithPrefix.configClassWithPrefix(InitRuntimeConfig.class, "quarkus"));

    /**
     * Reads position 0, the VertxConfiguration entry; the nested maps come straight from
     * ConfigMappings.getNames.
     */
    public static Map<String, Map<String, Set<String>>> io_quarkus_vertx_core_runtime_config_VertxConfiguration__1971291699() {
        return ConfigMappings.getNames(MAPPINGS.get(0));
    }

    public static Map<String, Map<String, Set<String>>> io_quarkus_kubernetes_client_runtime_KubernetesClientBuildConfig__888008808() {
        return ConfigMappings.getNames(MAPPINGS.get(1));
    }

    public static Map<String, Map<String, Set<String>>> io_quarkus_runtime_LaunchConfig__1270403059() {
        return ConfigMappings.getNames(MAPPINGS.get(2));
    }

    public static Map<String, Map<String, Set<String>>> io_quarkus_runtime_BuilderConfig__451449215() {
        return ConfigMappings.getNames(MAPPINGS.get(3));
    }

    public static Map<String, Map<String, Set<String>>> io_quarkus_runtime_ConfigConfig_651395796() {
        return ConfigMappings.getNames(MAPPINGS.get(4));
    }

    /**
     * Reads position 5, the InitRuntimeConfig entry, which shares the quarkus prefix with the
     * entry at position 4.
     */
    public static Map<String, Map<String, Set<String>>> io_quarkus_runtime_init_InitRuntimeConfig_651395796() {
        return ConfigMappings.getNames(MAPPINGS.get(5));
    }

    public static Set<String> keys() {
        // A new mutable set is built on each call and nothing is cached. A key produced by several
        // mappings appears only once.
        Set<String> keys = new HashSet<>();
        for (ConfigClassWithPrefix mapping : MAPPINGS) {
            keys.addAll(ConfigMappings.getKeys(mapping));
        }
        return keys;
    }
}
