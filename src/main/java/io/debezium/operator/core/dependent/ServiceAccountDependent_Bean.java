/*
 * Describes a CDI bean for ServiceAccountDependent in application scope. The constructor resolves
 * the bean's full set of types by name through the context class loader and freezes them in an
 * unmodifiable set. Injection through get(CreationalContext) hands out a single lazily built
 * client proxy keyed by the bean identifier, while create builds the real instance with the
 * no-argument constructor. Equality against other beans depends only on that identifier, and any
 * failure while building the type set is rethrown unchanged.
 */
package io.debezium.operator.core.dependent;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * @see ServiceAccountDependent
 */
public class ServiceAccountDependent_Bean implements InjectableBean<ServiceAccountDependent>, Supplier<Object> {

    /**
     * Every type this bean can be injected as, including parameterized forms, fixed once in the
     * constructor and never changed afterwards.
     */
    private final Set<Type> types;
    /**
     * Volatile so that a proxy written by one thread is visible to others reading through proxy().
     */
    private volatile ServiceAccountDependent_ClientProxy proxy;

    /**
     * Creates the client proxy on first use and reuses it after that, passing the bean identifier
     * so the proxy can refer back to this bean.
     */
    private ServiceAccountDependent_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the returned value see the
        // same reference even if another thread writes the field meanwhile.
        ServiceAccountDependent_ClientProxy v = proxy;
        if (v == null) {
            v = new ServiceAccountDependent_ClientProxy(getIdentifier());
            proxy = v;
        }
        return v;
    }

    /**
     * Any failure while resolving a class name here aborts construction, so the bean cannot exist
     * with a partial type set.
     */
    public ServiceAccountDependent_Bean() {
        try {
            // Type names are resolved through the current thread's context class loader rather
            // than this class's own loader.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            // Passing false to Class.forName loads each class without running its static
            // initializers.
            types.add(
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, cl),
                            new Type[] { Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, cl),
                            new Type[] { Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            // Types nest: this entry stands for DependentResourceConfigurator of
            // KubernetesDependentResourceConfig of ServiceAccount, so one ParameterizedTypeImpl is
            // passed as the argument of another.
            types.add(new ParameterizedTypeImpl(
                    Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, cl),
                    new Type[] { new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl) }) }));
            // Object is listed as well, so the set covers the raw root type along with the
            // interfaces and superclasses.
            types.add(Object.class);
            types.add(
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(Class.forName("io.debezium.operator.core.dependent.ServiceAccountDependent", false, cl));
            types.add(
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl),
                                    new ParameterizedTypeImpl(
                                            Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, cl),
                                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }) }));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, cl),
                            new Type[] { Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, cl),
                            new Type[] { Class.forName("io.fabric8.kubernetes.api.model.ServiceAccount", false, cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }));
            // Wrapping the set as unmodifiable means callers of getTypes cannot alter the types
            // this bean matches.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            // Checked exceptions such as ClassNotFoundException leave the constructor as they are,
            // without being wrapped.
            throw rethrow(e);
        }
    }

    /**
     * As a Supplier, the bean returns itself rather than an instance of ServiceAccountDependent.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * The creational context is ignored, and injection points receive the shared client proxy, not
     * a fresh ServiceAccountDependent.
     */
    @Override
    public ServiceAccountDependent get(CreationalContext<ServiceAccountDependent> creationalContext) {
        return proxy();
    }

    /**
     * A fixed string that serves as both the proxy's key and the sole basis for equals.
     */
    @Override
    public String getIdentifier() {
        return "ERPeMd7xSu_bGly3sRCIOwu9nQg";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return ServiceAccountDependent.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Runtime exceptions pass through unchanged, and any checked exception is wrapped in
     * CreationException.
     */
    @Override
    public ServiceAccountDependent create(CreationalContext<ServiceAccountDependent> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new CreationException(e);
        }
    }

    /**
     * Each call builds a new instance with no constructor arguments and takes nothing from the
     * creational context.
     */
    private ServiceAccountDependent doCreate(CreationalContext<ServiceAccountDependent> creationalContext) {
        return new ServiceAccountDependent();
    }

    /**
     * Two beans are equal when they share an identifier, even if they are different classes, as
     * long as both implement InjectableBean.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) { // Reference comparison
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    /**
     * Returns a constant, so the hash stays the same for every call on every instance of this
     * class.
     */
    @Override
    public int hashCode() {
        return -408986027;
    }

    /**
     * Formatting is handed to Beans.toString, which takes the details from this bean.
     */
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable is thrown even though
        // the method declares no checked exception. The RuntimeException return type only lets
        // callers write throw rethrow(e); the method never actually returns.
        throw (T) thrown;
    }

}
