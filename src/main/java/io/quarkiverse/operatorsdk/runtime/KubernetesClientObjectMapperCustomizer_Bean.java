/*
 * Describes the singleton KubernetesClientObjectMapperCustomizer bean to the ArC container. The
 * constructor loads the bean types by name. create builds the customizer with its no-argument
 * constructor, since it takes no dependencies. get returns the one instance kept by the active
 * Singleton context, which calls create the first time. Equality rests on the identifier string.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientObjectMapperCustomizer_Bean implements InjectableBean, Supplier {
    private final Set types;

    public KubernetesClientObjectMapperCustomizer_Bean() {
        try {
            ClassLoader appClassLoader = Thread.currentThread().getContextClassLoader();
            // Both classes are loaded through the thread's context class loader without
            // initialization; if either is missing, the checked ClassNotFoundException is rethrown
            // as is.
            Class clazz0 = Class.forName("io.quarkus.kubernetes.client.KubernetesClientObjectMapperCustomizer", false,
                    appClassLoader);
            Class clazz1 = Class.forName("io.quarkiverse.operatorsdk.runtime.KubernetesClientObjectMapperCustomizer", false,
                    appClassLoader);
            // Registers the bean under the Quarkus client customizer interface, under Object and
            // under its own class, so an injection point that asks for the Quarkus interface can
            // be satisfied by this bean.
            this.types = Sets.of(new Object[] { clazz0, Object.class, clazz1 });
        } catch (ClassNotFoundException classNotFoundException) {
            throw rethrow(classNotFoundException);
        }
    }

    @Override
    public String getIdentifier() {
        return "TyxglZvRUktxzxzudiiDFxMZh1o";
    }

    public Object get() {
        // Returns this bean descriptor itself, so holders of this Supplier get the InjectableBean
        // rather than a customizer instance.
        return this;
    }

    private KubernetesClientObjectMapperCustomizer doCreate(CreationalContext creationalContext) {

        // The creational context goes unused because the customizer has no injected dependencies.
        return new KubernetesClientObjectMapperCustomizer();
    }

    public KubernetesClientObjectMapperCustomizer create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception throwable) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped in
            // CreationException.
            if (throwable instanceof RuntimeException)
                throw (RuntimeException) throwable;
            throw new CreationException(throwable);
        }
    }

    public KubernetesClientObjectMapperCustomizer get(CreationalContext creationalContext) {
        // A fresh creational context replaces the caller's; the Singleton context calls create
        // only while it holds no instance yet.
        CreationalContextImpl<?> ctx = new CreationalContextImpl(this);
        return (KubernetesClientObjectMapperCustomizer) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                ctx);
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return KubernetesClientObjectMapperCustomizer.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Any InjectableBean reporting the same identifier counts as equal.
            return other instanceof InjectableBean
                    ? "TyxglZvRUktxzxzudiiDFxMZh1o".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // Fixed value, so every instance of this class has the same hash.
        return 1248053974;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
