/*
 * Registers ConfigMapDependent as an application-scoped Quarkus ArC bean. The constructor resolves
 * its bean types once through the thread context class loader: the class itself, Object, and
 * parameterized JOSDK types over ConfigMap and DebeziumServer. Injection goes through
 * get(CreationalContext), which hands out one lazily built client proxy, while create builds a
 * real instance and turns checked failures into CreationException. The proxy, getIdentifier and
 * equals all use the same identifier string, so bean identity rests on that one value.
 */
package io.debezium.operator.core.dependent;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigMapDependent_Bean implements InjectableBean, Supplier {
    /**
     * Holds 14 entries, built in the constructor and returned unchanged by getTypes.
     */
    private final Set types;
    /**
     * Volatile so that a proxy published by one thread is visible to other threads that read the
     * field.
     */
    private volatile ConfigMapDependent_ClientProxy proxy;

    private ConfigMapDependent_ClientProxy proxy() {
        // Reads the field into a local once, so the null check and the return see the same value;
        // there is no lock, so concurrent first calls may each build a proxy, and each carries the
        // same identifier.
        ConfigMapDependent_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ConfigMapDependent_ClientProxy("_-32KLMVfJA9kf3MS5ZOHdSV-y8");
            this.proxy = proxy;
        }
        return proxy;
    }

    public ConfigMapDependent_Bean() {
        try {
            // Each Class.forName call passes false, so these classes are loaded but their static
            // initializers are not run here.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // Slots 0 through 13 are each filled below, in the same order that Sets.of receives
            // them.
            Object[] classes = new Object[14];
            Type[] types1 = new Type[1];
            types1[0] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, loader);
            // Slot 0 is GarbageCollected<DebeziumServer>; slot 1 below is Deleter<DebeziumServer>,
            // the interfaces keyed only on the primary resource.
            classes[0] = (new ParameterizedTypeImpl(((Type) cls), types1));
            Type[] types2 = new Type[1];
            types2[0] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls0 = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, loader);
            classes[1] = (new ParameterizedTypeImpl(((Type) cls0), types2));
            classes[2] = (Class.forName("io.debezium.operator.core.dependent.ConfigMapDependent", false, loader));
            Type[] types3 = new Type[2];
            types3[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types3[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls1 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, loader);
            classes[3] = (new ParameterizedTypeImpl(((Type) cls1), types3));
            Type[] types4 = new Type[2];
            types4[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types4[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls2 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, loader);
            classes[4] = (new ParameterizedTypeImpl(((Type) cls2), types4));
            Type[] types5 = new Type[2];
            types5[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types5[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls3 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, loader);
            classes[5] = (new ParameterizedTypeImpl(((Type) cls3), types5));
            // Object is listed as a plain class, with no type arguments.
            classes[6] = Object.class;
            Type[] types6 = new Type[2];
            types6[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types6[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls4 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, loader);
            classes[7] = (new ParameterizedTypeImpl(((Type) cls4), types6));
            // types7 gets three arguments; the third is itself parameterized, giving
            // AbstractEventSourceHolderDependentResource<ConfigMap, DebeziumServer,
            // InformerEventSource<ConfigMap, DebeziumServer>>.
            Type[] types7 = new Type[3];
            types7[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types7[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Type[] types8 = new Type[2];
            types8[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types8[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls5 = Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, loader);
            types7[2] = ((Type) new ParameterizedTypeImpl(((Type) cls5), types8));
            Class cls6 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, loader);
            classes[8] = (new ParameterizedTypeImpl(((Type) cls6), types7));
            Type[] types9 = new Type[2];
            types9[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types9[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls7 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, loader);
            classes[9] = (new ParameterizedTypeImpl(((Type) cls7), types9));
            // Builds DependentResourceConfigurator<KubernetesDependentResourceConfig<ConfigMap>>,
            // nesting the config type one level deep inside types10.
            Type[] types10 = new Type[1];
            Type[] types11 = new Type[1];
            types11[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            Class cls8 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, loader);
            types10[0] = (new ParameterizedTypeImpl(((Type) cls8), types11));
            Class cls9 = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, loader);
            classes[10] = (new ParameterizedTypeImpl(((Type) cls9), types10));
            Type[] types12 = new Type[2];
            types12[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types12[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls10 = Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, loader);
            classes[11] = (new ParameterizedTypeImpl(((Type) cls10), types12));
            Type[] types13 = new Type[2];
            types13[0] = ((Type) Class.forName("io.fabric8.kubernetes.api.model.ConfigMap", false, loader));
            types13[1] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls11 = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, loader);
            classes[12] = (new ParameterizedTypeImpl(((Type) cls11), types13));
            Type[] types14 = new Type[1];
            types14[0] = ((Type) Class.forName("io.debezium.operator.api.model.DebeziumServer", false, loader));
            Class cls12 = Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, loader);
            classes[13] = (new ParameterizedTypeImpl(((Type) cls12), types14));
            // Only reached once all 14 lookups have succeeded, so the final field is assigned
            // exactly once.
            this.types = Sets.of(classes);
        } catch (Throwable
                throwable) {
            // A missing class (ClassNotFoundException, which is checked) escapes the constructor
            // unwrapped, even though the constructor declares no exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        // Matches the string given to the proxy and compared in equals; changing one without the
        // others splits bean identity.
        return "_-32KLMVfJA9kf3MS5ZOHdSV-y8";
    }

    @Override
    public Object get() {
        return this;
    }

    private ConfigMapDependent doCreate(CreationalContext creationalContext) {
        // The creational context is not used; the instance comes from the no-arg constructor.
        return new ConfigMapDependent();
    }

    @Override
    public ConfigMapDependent create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (
                    Exception exception) {
                // Unchecked exceptions pass through as they are; for example, an IOException would
                // arrive wrapped in a CreationException.
                if (exception instanceof RuntimeException) {
                    throw exception;
                } else {
                    throw new CreationException(exception);
                }
            }
        } catch (Throwable throwable) {
            // The outer catch routes every throwable, including Errors and the CreationException
            // built above, through rethrow without further wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public ConfigMapDependent get(CreationalContext creationalContext) {
        // Returns the shared client proxy instead of calling create, so every injection point
        // receives the same proxy object.
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        // Matches the scope the proxy is built for, so the instance itself is obtained through
        // create, not once per injection point.
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ConfigMapDependent.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Any InjectableBean with the same identifier counts as equal, even one of a different
            // class; the identity check above short-circuits the common case.
            return object != null && object instanceof InjectableBean ? "_-32KLMVfJA9kf3MS5ZOHdSV-y8".equals(((InjectableBean) object).getIdentifier()) : false;
        }
    }

    @Override
    public int hashCode() {
        // Every instance of this class returns this fixed constant, consistent with equals
        // comparing only the identifier string.
        return -551743890;
    }

    @Override
    public String toString() {
        // Delegates formatting to ArC's Beans helper instead of building a string here.
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so a checked throwable is thrown unchanged; the
        // RuntimeException return type never yields a value and only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }
}
