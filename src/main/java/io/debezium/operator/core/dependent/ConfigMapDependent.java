/*
 * Renders the server's specification into a single application.properties entry of a ConfigMap
 * named <server>-config, which DeploymentDependent mounts at /debezium/conf. An offsets-file path
 * inside the data directory is added unless the source sets its own.
 */
package io.debezium.operator.core.dependent;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.ConfigMap;
import io.fabric8.kubernetes.api.model.ConfigMapBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource;

/**
 * The server's {@code application.properties}, rendered from its specification.
 */
@ApplicationScoped
public class ConfigMapDependent extends CRUDKubernetesDependentResource<ConfigMap, DebeziumServer> {

    public static final String CONFIG_FILE_NAME = "application.properties";
    public static final String OFFSETS_FILE_PROPERTY = "offset.storage.file.filename";
    /**
     * Resolves to /debezium/data/offsets.dat, inside the mounted data volume, so offsets outlive a
     * pod restart when storage is persistent.
     */
    public static final String OFFSETS_FILE = DeploymentDependent.DATA_DIR + "/offsets.dat";

    public ConfigMapDependent() {
        super(ConfigMap.class);
    }

    /**
     * DeploymentDependent uses this same name for its config volume, so the two stay matched; a
     * server named orders gives orders-config.
     */
    public static String configMapName(DebeziumServer primary) {
        return primary.getMetadata().getName() + "-config";
    }

    @Override
    protected ConfigMap desired(DebeziumServer primary, Context<DebeziumServer> context) {
        var spec = primary.getSpec();
        var config = spec.asConfiguration();
        // The default is added only when the key is absent, so a user-set offsets path wins; with
        // no source at all the default is still added.
        if (spec.getSource() == null || !spec.getSource().getConfig().getProps().containsKey(OFFSETS_FILE_PROPERTY)) {
            config.put("debezium.source." + OFFSETS_FILE_PROPERTY, OFFSETS_FILE);
        }
        return new ConfigMapBuilder()
                .withNewMetadata()
                .withName(configMapName(primary))
                .withNamespace(primary.getMetadata().getNamespace())
                .withLabels(Map.of("app", primary.getMetadata().getName()))
                .endMetadata()
                .withData(Map.of(CONFIG_FILE_NAME, config.getAsString()))
                .build();
    }
}
