/*
 * Registers DeploymentDependent with the Quarkus ArC container as an application-scoped bean. The
 * constructor builds the bean's full type set and prepares suppliers for its two injected fields.
 * create makes a real instance and fills defaultImage from the debezium.image config property and
 * version from the version provider bean. get(CreationalContext) returns a lazily built client
 * proxy instead of an instance. Equality rests on the fixed identifier string.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.core.VersionProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

/**
 * Implementing Supplier with get() returning this lets the bean object itself be handed to code
 * that expects a supplier of the bean.
 */
public class DeploymentDependent_Bean implements InjectableBean, Supplier {
    private final Set<Type> types;
    /**
     * The proxy is created lazily in proxy(). Because the field is volatile, a thread that sees it
     * set also sees a fully built proxy. The check and the set are not synchronized, so concurrent
     * first calls can each build one, and the last write stays.
     */
    private volatile DeploymentDependent_ClientProxy proxy;
    private final Supplier defaultImageProviderSupplier;
    private final Supplier versionProviderSupplier;

    private DeploymentDependent_ClientProxy proxy() {
        DeploymentDependent_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DeploymentDependent_ClientProxy(getIdentifier());
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Both arguments are suppliers of providers rather than values, so nothing is resolved until
     * doCreate calls get() on them.
     */
    public DeploymentDependent_Bean(Supplier configPropertySupplier, Supplier versionProviderSupplier) {
        try {
            // Every Class.forName below passes false and this loader, so the listed types are
            // loaded without running their static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set qualifiers1 = new HashSet();
            // This is the qualifier set the config lookup must match: property name debezium.image
            // with the given default value.
            qualifiers1.add(new ConfigProperty_ArcAnnotationLiteral("debezium.image", "quay.io/debezium/server"));
            Set qualifiers2 = new HashSet();
            // This set describes the annotations on the injected field itself, which is why it
            // also carries @Inject.
            qualifiers2.add(new ConfigProperty_ArcAnnotationLiteral("debezium.image", "quay.io/debezium/server"));
            qualifiers2.add(InjectLiteral.INSTANCE);
            // The provider receives the defaultImage field, with position -1 (not a parameter), so
            // the config producer can see which injection point it is serving. FixedValueSupplier
            // hands back this same provider on every get().
            this.defaultImageProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, configPropertySupplier, String.class, qualifiers1, qualifiers2, Reflections.findField(DeploymentDependent.class, "defaultImage"), -1, false));
            this.versionProviderSupplier = versionProviderSupplier;
            // The container matches lookups against this set. A request for
            // DependentResource<Deployment, DebeziumServer>, for example, resolves to this bean.
            // If any class is missing, the ClassNotFoundException escapes unchecked through
            // rethrow.
            this.types = Sets.of(new Type[] { new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, cl), new Type[] { Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, cl), new Type[] { Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, cl), new Type[] { new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl) }) }), Object.class, new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), Class.forName("io.debezium.operator.core.dependent.DeploymentDependent", false, cl), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, cl), new Type[] { Class.forName("io.fabric8.kubernetes.api.model.apps.Deployment", false, cl), Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }), new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, cl), new Type[] { Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }) });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String getIdentifier() {
        // Identifier used by equals and passed to the proxy. It must stay the same for the bean to
        // be recognised.
        return "wlNTuh2dkSPt05vdYwF0SaYV8GI";
    }

    public Object get() {
        return this;
    }

    /**
     * Steps run in order: build the instance, then set defaultImage, then set version. A failure
     * in either injection is wrapped with a message naming that field, and the second field is
     * never set if the first fails.
     */
    private DeploymentDependent doCreate(CreationalContext creationalContext) {
        try {
            DeploymentDependent beanInstance = new DeploymentDependent();
            try {
                InjectableReferenceProvider reference = (InjectableReferenceProvider) this.defaultImageProviderSupplier.get();
                // Each injected reference gets a child creational context under the bean's own, so
                // dependent objects created for it are tied to this instance.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child(reference, creationalContext);
                beanInstance.defaultImage = (String) reference.get(childCreationalContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String io.debezium.operator.core.dependent.DeploymentDependent.defaultImage", e);
            }
            try {
                Object reference = this.versionProviderSupplier.get();
                // The version supplier's result is cast to InjectableReferenceProvider only here,
                // so a wrong type surfaces as a ClassCastException caught and wrapped below.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) reference, creationalContext);
                Object value = ((InjectableReferenceProvider) reference).get(childCreationalContext);
                beanInstance.version = (VersionProvider) value;
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.debezium.operator.core.VersionProvider io.debezium.operator.core.dependent.DeploymentDependent.version", e);
            }
            return beanInstance;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public DeploymentDependent create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through unchanged, while a checked exception is wrapped
                // in CreationException.
                throw (e instanceof RuntimeException ? e : new CreationException(e));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public DeploymentDependent get(CreationalContext creationalContext) {
        // The creational context is ignored. Every caller receives the same shared proxy rather
        // than the object built by create.
        return proxy();
    }

    public Set<Type> getTypes() {
        return this.types;
    }

    public Class<? extends Annotation> getScope() {
        // Application scope is why get hands out a proxy instead of a direct instance.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return DeploymentDependent.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        // Any InjectableBean with the same identifier is treated as equal, whatever its class.
        return (this == other) ? true : ((other == null) ? false : ((other instanceof InjectableBean) ? getIdentifier().equals(((InjectableBean) other).getIdentifier()) : false));
    }

    public int hashCode() {
        // A constant hash is consistent with equals, because equal beans share the identifier and
        // therefore the hash.
        return -1241121432;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        // The cast to the type variable E is unchecked and erased at runtime, so the original
        // throwable, checked or not, is thrown as is. The RuntimeException return type lets
        // callers write throw rethrow(t) so the compiler sees the method end.
        throw (E) t;
    }
}
