/*
 * Describes the RoleBindingDependent component to the Quarkus ArC container: the full set of types
 * it can be injected as, its application scope, and how its instance and proxy are produced. The
 * constructor resolves every bean type once through the thread's context class loader and keeps
 * the result for getTypes. Injection lookups through get(CreationalContext) hand out a lazily
 * built client proxy, while create builds the underlying object with its no-argument constructor.
 * Identity rests on one fixed identifier string, shared by the proxy, getIdentifier and equals.
 */
package io.debezium.operator.core.dependent;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/**
 * WARNING! This class was generated. Do not modify.
 */
public class RoleBindingDependent_Bean
    implements
        InjectableBean<RoleBindingDependent>,
        Supplier<RoleBindingDependent_Bean> {
    /**
     * Bean types fixed at construction; in CDI these decide which injection points this bean can
     * satisfy.
     */
    private final Set<Type> types;

    /**
     * Cached client proxy; volatile so a proxy built by one thread is visible to others without
     * locking.
     */
    private volatile RoleBindingDependent_ClientProxy proxy;

    private RoleBindingDependent_ClientProxy proxy() {
        // Reading the field once into a local keeps the null check and the return on the same
        // value; two racing threads may each build a proxy, and the last write stays cached.
        RoleBindingDependent_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RoleBindingDependent_ClientProxy("MSaOwvrBmTtKXSPwoes4Oe75sEw");
            this.proxy = proxy;
        }
        return proxy;
    }

    public RoleBindingDependent_Bean() {
        try {
            // Classes are loaded with initialize set to false, so building the type set does not
            // run their static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            List<Type> types = new ArrayList<>();
            // Each entry restates a supertype with its arguments bound, for example
            // KubernetesDependentResource<RoleBinding, DebeziumServer>, so injection points
            // declared with those exact generics match.
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            // Type arguments can nest: this yields
            // DependentResourceConfigurator<KubernetesDependentResourceConfig<RoleBinding>>.
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, cl),
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl))));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            // The raw bean class and Object are listed as plain classes, with no type arguments.
            types.add(Class.forName("io.debezium.operator.core.dependent.RoleBindingDependent", false, cl));
            types.add(java.lang.Object.class);
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl),
                    new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, cl),
                            Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                            Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl))));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, cl),
                    Class.forName("io.fabric8.kubernetes.api.model.rbac.RoleBinding", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            types.add(new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, cl),
                    Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)));
            this.types = Sets.of(types.toArray(new Type[0]));
        } catch (Throwable undeclared$) {
            // Any failure, such as a class not found, leaves the constructor unchecked through
            // rethrow$, so no checked exception has to be declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same string as the proxy's constructor argument and the one compared in equals.
     */
    public String getIdentifier() {
        return "MSaOwvrBmTtKXSPwoes4Oe75sEw";
    }

    /**
     * Supplier view that yields this bean object itself, not an instance of RoleBindingDependent.
     */
    public RoleBindingDependent_Bean get() {
        return this;
    }

    /**
     * The creational context is not used; the instance comes from the public no-argument
     * constructor.
     */
    private RoleBindingDependent doCreate(CreationalContext<RoleBindingDependent> creationalContext) {
        return new RoleBindingDependent();
    }

    public RoleBindingDependent create(CreationalContext<RoleBindingDependent> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; only checked exceptions are wrapped in
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Callers get the shared proxy rather than a new instance, and the context argument is
     * ignored.
     */
    public RoleBindingDependent get(CreationalContext<RoleBindingDependent> creationalContext) {
        return proxy();
    }

    public Set<Type> getTypes() {
        return types;
    }

    /**
     * Application scope means one contextual instance for the application, reached through the
     * client proxy.
     */
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    public Class<?> getBeanClass() {
        return RoleBindingDependent.class;
    }

    /**
     * Constant false, so this bean is never reported as suppressed.
     */
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean whose identifier matches counts as equal, whatever its class.
        if (obj instanceof InjectableBean) {
            return "MSaOwvrBmTtKXSPwoes4Oe75sEw".equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value that does not depend on any field.
        return 440863895;
    }

    public String toString() {
        // Formatting is delegated to ArC's Beans helper.
        return Beans.toString(this);
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow$(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
