/*
 * Provides a singleton-scoped bean whose instance comes from a provider function registered in
 * ArcRecorder.syntheticBeanProviders. get(CreationalContext) asks the active Singleton context for
 * the instance, and that context calls create when it has none yet. create delegates to doCreate,
 * which wraps the context and calls createSynthetic, which looks up and applies the provider. The
 * provider must be registered before the first lookup; otherwise, or when the provider throws, a
 * CreationException results.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean implements InjectableBean,
    Supplier {


    /**
     * Bean types this bean can be injected as: ConfigurationService, QuarkusConfigurationService
     * and Object, resolved once in the constructor.
     */
    private final Set types;
    private final Map params;

    public QuarkusConfigurationService_gbYmGrYW3Aj1tn5eQriUtwKMoss_Synthetic_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads each class through the thread context class
            // loader without running its static initializers; if either class cannot be found, the
            // constructor fails.
            this.types = Sets.of(Class.forName("io.javaoperatorsdk.operator.api.config.ConfigurationService", false, classLoader), Class.forName("io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService", false, classLoader), Object.class);
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            // rethrow$ lets the checked ClassNotFoundException leave the constructor as is, even
            // though the constructor declares no checked exceptions.
            throw rethrow$(e);
        }
    }

    public String getIdentifier() {
        return "gbYmGrYW3Aj1tn5eQriUtwKMoss";
    }

    public Object get() {
        // Supplier.get hands back this bean object itself, not a bean instance.
        return this;
    }

    private QuarkusConfigurationService doCreate(CreationalContext context) {
        Map map = Collections.emptyMap();
        Map params = this.params;
        // The provider receives the caller's context together with this bean's empty params and a
        // second empty map.
        SyntheticCreationalContextImpl impl = new SyntheticCreationalContextImpl(context, params, map);
        try {
            return this.createSynthetic(impl);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            String identifier = "gbYmGrYW3Aj1tn5eQriUtwKMoss";
            String message = builder.append("Error creating synthetic bean [").append(identifier).append("]: ").append(e.toString()).toString();
            throw new CreationException(message, e);
        }
    }

    private QuarkusConfigurationService createSynthetic(SyntheticCreationalContext context) {
        // Yields null while no provider has been registered under this key, which is the case the
        // error message below describes.
        Object provider = ArcRecorder.syntheticBeanProviders.get("io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4");
        if (provider != null) {
            return (QuarkusConfigurationService)((Function)provider).apply(context);
        } else {
            throw new CreationException("Synthetic bean instance for io.quarkiverse.operatorsdk.runtime.QuarkusConfigurationService not initialized yet: io_quarkiverse_operatorsdk_runtime_QuarkusConfigurationService_77538e441026d3a1c0cc6f90dad684ecd10721f4\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
    }

    public QuarkusConfigurationService create(CreationalContext context) {
        try {
            return this.doCreate(context);
        } catch (Exception e) {
            // RuntimeExceptions, including the CreationException from doCreate, pass through
            // unchanged, and anything else is wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public QuarkusConfigurationService get(CreationalContext context) {
        // The instance is resolved through the Singleton context, so repeated calls share one
        // instance; a fresh CreationalContextImpl for this bean is used in place of the argument.
        Context activeContext = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl impl = new CreationalContextImpl(this);
        return (QuarkusConfigurationService)activeContext.get(this, impl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusConfigurationService.class;
    }

    public Class getImplementationClass() {
        return QuarkusConfigurationService.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            // Equality rests only on the identifier, so any InjectableBean reporting the same
            // identifier counts as equal.
            return o instanceof InjectableBean ? "gbYmGrYW3Aj1tn5eQriUtwKMoss".equals(((InjectableBean)o).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // The hash is a constant, so every object that is equal under equals also hashes alike.
        return 964434502;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
