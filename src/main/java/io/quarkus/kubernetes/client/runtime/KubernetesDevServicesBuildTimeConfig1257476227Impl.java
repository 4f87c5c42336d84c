/*
 * Builds the Kubernetes dev-services build-time settings from a ConfigMappingContext and exposes
 * them through plain accessors. The context constructor reads seven properties in turn. Each
 * lookup name is the incoming prefix plus a dot and the member name as rewritten by the naming
 * strategy. After each lookup the shared StringBuilder is cut back to the saved prefix. A failed
 * lookup is reported to the context rather than thrown, so construction goes on and that field
 * keeps its Java default.
 */
package io.quarkus.kubernetes.client.runtime;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Map;
import java.util.Optional;

/**
 * Generated implementation of the KubernetesDevServicesBuildTimeConfig mapping.
 */
public class KubernetesDevServicesBuildTimeConfig1257476227Impl
        implements
            ConfigMappingObject,
            KubernetesDevServicesBuildTimeConfig {

    private boolean enabled;
    private boolean shared;
    private String serviceName;
    private Flavor flavor;
    private boolean overrideKubeconfig;
    private Map<String, String> containerEnv;
    private Optional<String> apiVersion;

    /**
     * Leaves every field at its Java default: false for the booleans and null for the references.
     */
    public KubernetesDevServicesBuildTimeConfig1257476227Impl() {
    }

    public KubernetesDevServicesBuildTimeConfig1257476227Impl(final ConfigMappingContext context) {
        StringBuilder sb = context.getStringBuilder();
        // The saved prefix length is restored after each property; without that, names would pile
        // up, so after a prefix P the second lookup would read P.enabled.shared instead of
        // P.shared.
        int len = sb.length();
        // Resolved once and applied to every member name below.
        NamingStrategy namingStrategy = context.applyNamingStrategy(null);
        // The dot is added only when a prefix exists, so a mapping at the root looks up the bare
        // converted name.
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("enabled"));
        ConfigMappingContext.ObjectCreator enabledCreator = context.new ObjectCreator(sb.toString());
        try {
            // The Boolean is unboxed into a primitive, so a null result raises a
            // NullPointerException, which the catch below reports like any other RuntimeException.
            this.enabled = (java.lang.Boolean) enabledCreator.value(java.lang.Boolean.class, null).get();
        } catch (RuntimeException e) {
            // Collecting the problem instead of rethrowing lets the remaining properties still be
            // read and reported in the same pass.
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("shared"));
        ConfigMappingContext.ObjectCreator sharedCreator = context.new ObjectCreator(sb.toString());
        try {
            this.shared = (java.lang.Boolean) sharedCreator.value(java.lang.Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("serviceName"));
        ConfigMappingContext.ObjectCreator serviceNameCreator = context.new ObjectCreator(sb.toString());
        try {
            this.serviceName = (java.lang.String) serviceNameCreator.value(java.lang.String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("flavor"));
        ConfigMappingContext.ObjectCreator flavorCreator = context.new ObjectCreator(sb.toString());
        try {
            this.flavor = (io.quarkus.kubernetes.client.runtime.KubernetesDevServicesBuildTimeConfig.Flavor) flavorCreator.value(io.quarkus.kubernetes.client.runtime.KubernetesDevServicesBuildTimeConfig.Flavor.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("overrideKubeconfig"));
        ConfigMappingContext.ObjectCreator overrideKubeconfigCreator = context.new ObjectCreator(sb.toString());
        try {
            this.overrideKubeconfig = (java.lang.Boolean) overrideKubeconfigCreator.value(java.lang.Boolean.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("containerEnv"));
        ConfigMappingContext.ObjectCreator containerEnvCreator = context.new ObjectCreator(sb.toString());
        try {
            // Read as a map with String keys and String values through values rather than value.
            this.containerEnv = (java.util.Map) containerEnvCreator.values(java.lang.String.class, null, java.lang.String.class, null, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(namingStrategy.apply("apiVersion"));
        ConfigMappingContext.ObjectCreator apiVersionCreator = context.new ObjectCreator(sb.toString());
        try {
            // Read through optionalValue to match the Optional<String> field, unlike the plain
            // value lookups above.
            this.apiVersion = (java.util.Optional) apiVersionCreator.optionalValue(java.lang.String.class, null).get();
        } catch (RuntimeException e) {
            context.reportProblem(e);
        }
        // Hands the builder back to the caller with exactly the prefix it came in with.
        sb.setLength(len);
    }

    public boolean enabled() {
        return this.enabled;
    }

    public boolean shared() {
        return this.shared;
    }

    public String serviceName() {
        return this.serviceName;
    }

    public Flavor flavor() {
        return this.flavor;
    }

    public boolean overrideKubeconfig() {
        return this.overrideKubeconfig;
    }

    /**
     * Returns the stored map itself, so every caller gets the same instance.
     */
    public Map<java.lang.String,java.lang.String> containerEnv() {
        return this.containerEnv;
    }

    public Optional<String> apiVersion() {
        return this.apiVersion;
    }

}
