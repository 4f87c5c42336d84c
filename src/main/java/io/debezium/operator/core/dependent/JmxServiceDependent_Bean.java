/*
 * Describes JmxServiceDependent to the Quarkus ArC container as an application-scoped bean, giving
 * the container its identity, its full set of assignable types, its scope and its bean class. The
 * constructor resolves every type once and keeps them in an immutable set. The container calls
 * create to build the real instance through the no-argument constructor, while get with a
 * creational context hands callers a lazily built client proxy that shares this bean's identifier.
 * Equality rests only on that identifier, so any InjectableBean with the same identifier counts as
 * this bean.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * JmxServiceDependent_Bean
 * <br/>
 * Bean implementation for io.debezium.operator.core.dependent.JmxServiceDependent.
 */
public class JmxServiceDependent_Bean implements InjectableBean<JmxServiceDependent>, Supplier<Object> {

    /**
     * Every type an injection point may ask for and still resolve to this bean, set once in the
     * constructor and never changed afterwards.
     */
    private final Set<java.lang.reflect.Type> types;

    /**
     * Cached client proxy, null until proxy() first runs; volatile so a proxy written by one
     * thread is seen fully built by others.
     */
    private volatile JmxServiceDependent_ClientProxy proxy;

    /**
     * Returns the cached proxy, building it on first use so that no proxy exists until someone
     * asks for one.
     */
    private JmxServiceDependent_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return use the
        // same value.
        JmxServiceDependent_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy gets the same identifier that getIdentifier returns, which is how it finds
            // this bean again.
            proxy = new JmxServiceDependent_ClientProxy("xUAwam6WYNThXKsttzfRrTRKtNw");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Builds the type closure of JmxServiceDependent, including its generic supertypes with their
     * actual type arguments, so that a lookup such as DependentResource of Service and
     * DebeziumServer still matches this bean.
     */
    public JmxServiceDependent_Bean() {
        try {
            // Classes are loaded by name through the thread's context class loader rather than
            // this class's own loader, and the false flag loads each one without running its
            // static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Capacity 14 matches the fourteen entries added below, so the list never has to grow.
            List<java.lang.reflect.Type> types = new ArrayList<>(14);
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected",
                                    false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer",
                                    false, cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter",
                                    false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            // Object is included so that a lookup by Object also matches this bean.
            types.add(Object.class);
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator",
                                    false, cl),
                            new ParameterizedTypeImpl(
                                    Class.forName(
                                            "io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig",
                                            false, cl),
                                    Class.forName("io.fabric8.kubernetes.api.model.Service", false,
                                            cl))));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            // The bean's own raw class, with no type arguments.
            types.add(
                    Class.forName(
                            "io.debezium.operator.core.dependent.JmxServiceDependent",
                            false, cl));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer",
                                    false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl)));
            // This supertype has three type arguments, and the third is itself parameterized:
            // InformerEventSource of Service and DebeziumServer.
            types.add(
                    new ParameterizedTypeImpl(
                            Class.forName(
                                    "io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource",
                                    false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.Service", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false,
                                    cl),
                            new ParameterizedTypeImpl(
                                    Class.forName(
                                            "io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource",
                                            false, cl),
                                    Class.forName("io.fabric8.kubernetes.api.model.Service", false,
                                            cl),
                                    Class.forName("io.debezium.operator.api.model.DebeziumServer",
                                            false, cl))));
            // The list is copied into an array and then into a set; it is only an intermediate and
            // is not kept.
            this.types = Sets.of(types.toArray(new Type[0]));
        } catch (Throwable e) {
            // Any failure, such as a ClassNotFoundException, leaves the constructor unchanged
            // through rethrow rather than wrapped, even though the constructor declares no checked
            // exceptions.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier shared with the proxy; equals compares beans by this value alone.
        return "xUAwam6WYNThXKsttzfRrTRKtNw";
    }

    @Override
    public Object get() {
        // As a Supplier, it hands out this bean object itself, not an instance or a proxy.
        return this;
    }

    private JmxServiceDependent doCreate(CreationalContext<JmxServiceDependent> creationalContext) {
        // The creational context is ignored; each call returns a new instance from the no-argument
        // constructor.
        return new JmxServiceDependent();
    }

    @Override
    public JmxServiceDependent create(
            CreationalContext<JmxServiceDependent> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are, so callers see the original type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Checked exceptions are wrapped, since create declares none.
            throw new CreationException(e);
        }
    }

    @Override
    public JmxServiceDependent get(CreationalContext<JmxServiceDependent> creationalContext) {
        // This implementation is used for client proxies
        return proxy();
    }

    @Override
    public Set<java.lang.reflect.Type> getTypes() {
        // Returns the shared set built in the constructor, so every caller gets the same object.
        return types;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> getScope() {
        // Application scope is why get with a creational context returns a proxy: the proxy defers
        // to the one shared instance.
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        // The bean class is the plain implementation class, while getTypes also lists its generic
        // supertypes.
        return JmxServiceDependent.class;
    }

    @Override
    public boolean isSuppressed() {
        // Always false, so the container never treats this bean as suppressed.
        return false;
    }

    @Override
    public boolean equals(Object object) {
        // Matches any InjectableBean whose identifier is equal, even a different object, and
        // returns false for null or non-bean arguments.
        return this == object || object != null && object instanceof InjectableBean
                && getIdentifier().equals(((InjectableBean<?>) object).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, because all beans equal to this one
        // share its identifier.
        return -2095170925;
    }

    @Override
    public String toString() {
        // Delegates the text form to the container's shared Beans helper.
        return Beans.toString(this);
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because type arguments are erased, the cast to T is never checked at runtime, so a
        // checked throwable escapes a method that declares none; the return type only lets callers
        // write throw rethrow(e).
        throw (T) thrown;
    }

}
