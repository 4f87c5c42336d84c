/*
 * Registers DebeziumServerReconciler with the ArC container as an application-scoped bean under
 * the types DebeziumServerReconciler, Reconciler<DebeziumServer> and Object. The container reads
 * its metadata: identifier, types, scope and bean class. It calls create to build the real
 * instance with the no-argument constructor. It calls get to obtain one shared client proxy, and
 * that proxy looks up the application-scoped instance each time a method is called on it.
 */
package io.debezium.operator.core;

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

public class DebeziumServerReconciler_Bean
        implements
            InjectableBean<DebeziumServerReconciler>,
            Supplier<Object> {

    /**
     * Fixed in the constructor; it includes the parameterized Reconciler<DebeziumServer>, so
     * injection points that ask for that generic type resolve to this bean.
     */
    private final Set<Type> types;
    /**
     * Created lazily by proxy(); volatile so that a proxy built by one thread is seen fully
     * constructed by other threads.
     */
    private volatile DebeziumServerReconciler_ClientProxy proxy;

    private DebeziumServerReconciler_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return see the
        // same value.
        DebeziumServerReconciler_ClientProxy _proxy = proxy;
        if (_proxy == null) {
            proxy = _proxy = new DebeziumServerReconciler_ClientProxy(
                    "HpvJM1bzxm6jmSEN4D4B0aXBZoQ");
        }
        return _proxy;
    }

    public DebeziumServerReconciler_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread's context class loader without being
            // initialized; a class that cannot be found makes the constructor fail.
            this.types = Sets.of(Class.forName("io.debezium.operator.core.DebeziumServerReconciler", false, cl),
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.Reconciler", false, cl),
                            new Type[]{ Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl) }),
                    Object.class);
        }
        catch (Throwable undeclared$) {
            // rethrow$ lets a checked exception such as ClassNotFoundException leave the
            // constructor without being declared or wrapped.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "HpvJM1bzxm6jmSEN4D4B0aXBZoQ";
    }

    @Override
    public Object get() {
        return this;
    }

    private DebeziumServerReconciler doCreate(CreationalContext<DebeziumServerReconciler> creationalContext) {
        return new DebeziumServerReconciler();
    }

    @Override
    public DebeziumServerReconciler create(CreationalContext<DebeziumServerReconciler> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            throw new CreationException(e);
        }
    }

    @Override
    public DebeziumServerReconciler get(CreationalContext<DebeziumServerReconciler> creationalContext) {
        // Returns the client proxy rather than a new instance, so every caller shares one proxy
        // that resolves the application-scoped object on demand.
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
        return DebeziumServerReconciler.class;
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
            // Equality depends only on the identifier, so any InjectableBean that reports the same
            // identifier counts as this bean.
            return "HpvJM1bzxm6jmSEN4D4B0aXBZoQ".equals(((InjectableBean<?>) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 995655315;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged;
        // callers write throw rethrow$(...) only so that the statement ends in a throw.
        throw (T) thrown;
    }

}
