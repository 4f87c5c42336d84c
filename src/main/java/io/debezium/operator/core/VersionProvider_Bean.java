/*
 * Registers VersionProvider with the ArC container as an application-scoped bean under the types
 * VersionProvider and Object, and injects its imageVersion field from configuration. The
 * constructor receives a supplier for config values and prepares a provider that describes the
 * imageVersion injection point. create then builds a VersionProvider, resolves the String through
 * that provider in a child creational context, and assigns it to the field. get returns one shared
 * client proxy that forwards calls to the application-scoped instance.
 */
package io.debezium.operator.core;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class VersionProvider_Bean
        implements
            InjectableBean<VersionProvider>,
            Supplier<Object> {

    private final Set<Type> types;
    private volatile VersionProvider_ClientProxy proxy;
    /**
     * Holds the provider for the imageVersion String; FixedValueSupplier hands back that same
     * provider on every get.
     */
    private final Supplier<InjectableReferenceProvider<java.lang.String>> injectProviderSupplier1;

    /**
     * Built on the first call and reused afterwards; the local copy avoids a second read of the
     * volatile field.
     */
    private VersionProvider_ClientProxy proxy() {
        VersionProvider_ClientProxy _proxy = proxy;
        if (_proxy == null) {
            proxy = _proxy = new VersionProvider_ClientProxy(
                    "XZsCFFmwpLFfH-_kdD9KE0oWNjY");
        }
        return _proxy;
    }

    /**
     * configPropertySupplier is passed into the injection point provider rather than called here,
     * so config values are read only when an instance is created.
     */
    public VersionProvider_Bean(Supplier configPropertySupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.debezium.operator.core.VersionProvider", false, cl), Object.class);
            // Describes the injection point as a String field named imageVersion with a
            // ConfigProperty qualifier built from debezium.version and latest; the annotation set
            // repeats that qualifier and adds Inject, because the field carries both.
            this.injectProviderSupplier1 = new FixedValueSupplier<>(
                    new CurrentInjectionPointProvider(VersionProvider_Bean.this, configPropertySupplier,
                            String.class,
                            new HashSet(
                                    Sets.of(new ConfigProperty_ArcAnnotationLiteral("debezium.version", "latest"))),
                            new HashSet(
                                    Sets.of(new ConfigProperty_ArcAnnotationLiteral("debezium.version", "latest"),
                                            InjectLiteral.INSTANCE)),
                            Reflections.findField(VersionProvider.class, "imageVersion"), -1, false));
        }
        catch (Throwable undeclared$) {
            // Any failure, for example a class that cannot be loaded, propagates unwrapped through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "XZsCFFmwpLFfH-_kdD9KE0oWNjY";
    }

    @Override
    public Object get() {
        return this;
    }

    private VersionProvider doCreate(CreationalContext<VersionProvider> creationalContext) {
        VersionProvider instance = new VersionProvider();
        try {
            InjectableReferenceProvider<java.lang.String> injectProvider = injectProviderSupplier1.get();
            // A child context ties any object created to supply the value to this bean's
            // creational context, so it is released together with the bean.
            CreationalContextImpl<java.lang.String> childContext = (CreationalContextImpl) CreationalContextImpl
                    .child((InjectableReferenceProvider) injectProvider, (CreationalContext) creationalContext);
            // The field is assigned directly, without a setter, because the bean class is in the
            // same package.
            instance.imageVersion = (String) injectProvider.get(childContext);
        } catch (RuntimeException e) {
            // Failures are rewrapped with a message naming the field, so a missing or bad config
            // value points straight to imageVersion.
            throw new RuntimeException("Error injecting java.lang.String io.debezium.operator.core.VersionProvider.imageVersion",
                    e);
        }
        return instance;
    }

    @Override
    public VersionProvider create(CreationalContext<VersionProvider> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Only checked exceptions are wrapped; runtime exceptions, including the rewrapped
            // injection error, pass through unchanged.
            throw new CreationException(e);
        }
    }

    @Override
    public VersionProvider get(CreationalContext<VersionProvider> creationalContext) {
        // Every caller gets the same proxy, never the instance that create returns.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<ApplicationScoped> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return VersionProvider.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof InjectableBean) {
            // Beans with the same identifier are equal regardless of their class.
            return "XZsCFFmwpLFfH-_kdD9KE0oWNjY".equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -585026897;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
