/*
 * Registers PvcDependent with the Quarkus ArC container as an application-scoped bean. The
 * constructor resolves the fourteen Java types the bean can be injected as, one time. Most are
 * PersistentVolumeClaim and DebeziumServer forms of the Java Operator SDK dependent-resource
 * types, plus the PvcDependent class itself and Object. A request for the bean through
 * get(CreationalContext) returns one lazily built client proxy, while create builds a fresh
 * PvcDependent. One fixed identifier string is shared by getIdentifier, equals and the proxy
 * constructor.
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

public class PvcDependent_Bean implements InjectableBean, Supplier {
    /**
     * Set once in the constructor and returned as is by getTypes.
     */
    private final Set types;
    /**
     * Volatile, so a proxy written by one thread is seen by others without locking; it stays null
     * until the first proxy() call.
     */
    private volatile PvcDependent_ClientProxy proxy;

    private PvcDependent_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the return act on the same
        // value.
        PvcDependent_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given this bean's identifier string, the same value getIdentifier
            // returns.
            proxy = new PvcDependent_ClientProxy("zVVU2AhtMu7TQF7kLlgvFPtMkbo");
            this.proxy = proxy;
        }
        return proxy;
    }

    public PvcDependent_Bean() {
        try {
            // Every type is loaded through the thread context class loader with initialize set to
            // false, so naming a type here runs none of its static initializers.
            ClassLoader oldTccl = Thread.currentThread().getContextClassLoader();
            // Fourteen slots, filled from 0 to 13, which Sets.of then turns into the type set.
            Object[] beanTypes = new Object[14];
            Type[] typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[0] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, oldTccl), typeArgs);
            typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[1] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, oldTccl), typeArgs);
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[2] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, oldTccl), typeArgs);
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[3] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, oldTccl), typeArgs);
            typeArgs = new Type[1];
            // The single argument is itself parameterized: the configurator is bound to
            // KubernetesDependentResourceConfig of PersistentVolumeClaim.
            typeArgs[0] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, oldTccl), new Type[]{Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl)});
            beanTypes[4] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, oldTccl), typeArgs);
            typeArgs = new Type[3];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            // The third argument nests InformerEventSource of PersistentVolumeClaim and
            // DebeziumServer, which gives a three-argument type.
            Type[] informerArgs = new Type[2];
            informerArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            informerArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            typeArgs[2] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, oldTccl), informerArgs);
            beanTypes[5] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, oldTccl), typeArgs);
            // Object and the raw PvcDependent class are added without type arguments.
            beanTypes[6] = Object.class;
            beanTypes[7] = Class.forName("io.debezium.operator.core.dependent.PvcDependent", false, oldTccl);
            typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[8] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, oldTccl), typeArgs);
            typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[9] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, oldTccl), typeArgs);
            typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[10] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, oldTccl), typeArgs);
            typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[11] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, oldTccl), typeArgs);
            typeArgs = new Type[1];
            typeArgs[0] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[12] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, oldTccl), typeArgs);
            typeArgs = new Type[2];
            typeArgs[0] = Class.forName("io.fabric8.kubernetes.api.model.PersistentVolumeClaim", false, oldTccl);
            typeArgs[1] = Class.forName("io.debezium.operator.api.model.DebeziumServer", false, oldTccl);
            beanTypes[13] = new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, oldTccl), typeArgs);
            this.types = Sets.of(beanTypes);
        } catch (Throwable thrown) {
            // Any failure, such as a ClassNotFoundException when a type cannot be found by the
            // loader, leaves the constructor as an undeclared throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getIdentifier() {
        return "zVVU2AhtMu7TQF7kLlgvFPtMkbo";
    }

    @Override
    public Object get() {
        // As a Supplier this yields the bean descriptor itself, not a PvcDependent instance.
        return this;
    }

    private PvcDependent doCreate(CreationalContext creationalContext) {
        // The creational context is not used; the instance comes from the no-argument constructor.
        return new PvcDependent();
    }

    @Override
    public PvcDependent create(CreationalContext creationalContext) {
        try {
            try {
                return this.doCreate(creationalContext);
            } catch (Exception e) {
                // Runtime exceptions pass through unchanged and checked ones are wrapped in
                // CreationException. The outer catch then rethrows whatever reached it, Errors
                // included, without a throws clause.
                if (e instanceof RuntimeException) {
                    throw e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PvcDependent get(CreationalContext creationalContext) {
        // This never calls create. Every call returns the shared proxy from proxy(), and the
        // context argument is ignored.
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        // The same type that create and doCreate return.
        return PvcDependent.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Another object is equal when it is any InjectableBean reporting the same identifier
        // string; null and objects that are not beans are unequal.
        return this == other ? true : (other != null ? (other instanceof InjectableBean ? "zVVU2AhtMu7TQF7kLlgvFPtMkbo".equals(((InjectableBean)other).getIdentifier()) : false) : false);
    }

    @Override
    public int hashCode() {
        // A constant, so the hash never depends on state that could change after construction.
        return 1098004322;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * T is inferred as RuntimeException at each call site, so a checked Throwable is rethrown
     * without being declared. The RuntimeException return type is never produced; it only lets
     * callers write throw sneakyThrow(...) so Java's flow rules see that path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
