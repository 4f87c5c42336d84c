/*
 * Describes the singleton AppEventListener bean to the ArC container and builds its instance. The
 * constructor records the bean types and two suppliers, one for the Operator bean and one for the
 * QuarkusConfigurationService bean. create builds a listener from instances resolved through those
 * suppliers. get hands out the single instance held by the active Singleton context, which calls
 * create when it holds none. The identifier string ties this bean to its two observer methods and
 * decides equality.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AppEventListener_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier operatorSupplier;
    private final Supplier configurationServiceSupplier;

    public AppEventListener_Bean(Supplier operatorSupplier, Supplier configurationServiceSupplier) {
        try {
            ClassLoader appClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class by name through the thread's context class loader without
            // initializing it (the false flag); a missing class is rethrown as the checked
            // ClassNotFoundException itself.
            Class clazz = Class.forName("io.quarkiverse.operatorsdk.runtime.AppEventListener", false, appClassLoader);
            this.operatorSupplier = operatorSupplier;
            this.configurationServiceSupplier = configurationServiceSupplier;
            // The types this bean can be injected as: AppEventListener and Object.
            this.types = Sets.of(new Object[] { clazz, Object.class });
        } catch (ClassNotFoundException classNotFoundException) {
            throw rethrow(classNotFoundException);
        }
    }

    @Override
    public String getIdentifier() {
        return "P5m672NzDidhJ6KBhtEOKkJLogA";
    }

    @Override
    public Object get() {
        // As a Supplier this object yields itself, so holders of such a supplier get this
        // InjectableBean, in the same way that doCreate uses operatorSupplier and
        // configurationServiceSupplier.
        return this;
    }

    private AppEventListener doCreate(CreationalContext creationalContext) {

        InjectableReferenceProvider operatorIRP = (InjectableReferenceProvider) operatorSupplier.get();
        // Each dependency gets a child of the listener's creational context, so objects created
        // for it are tied to the listener's own creation.
        CreationalContextImpl operatorCC = CreationalContextImpl.child(operatorIRP, creationalContext);
        Operator operator = (Operator) operatorIRP.get(operatorCC);
        InjectableReferenceProvider configurationServiceIRP = (InjectableReferenceProvider) configurationServiceSupplier.get();
        CreationalContextImpl configurationServiceCC = CreationalContextImpl.child(configurationServiceIRP, creationalContext);
        QuarkusConfigurationService quarkusConfigurationService = (QuarkusConfigurationService) configurationServiceIRP
                .get(configurationServiceCC);
        return new AppEventListener(operator, quarkusConfigurationService);
    }

    public AppEventListener create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception throwable) {
            // Runtime exceptions pass through unchanged; checked ones raised during construction
            // are wrapped in CreationException.
            if (throwable instanceof RuntimeException)
                throw (RuntimeException) throwable;
            throw new CreationException(throwable);
        }
    }

    @Override
    public AppEventListener get(CreationalContext creationalContext) {
        // Ignores the caller's creational context and passes a fresh one bound to this bean. The
        // Singleton context uses it to call create on first use and returns the stored instance
        // after that.
        CreationalContextImpl<?> ctx = new CreationalContextImpl(this);
        return (AppEventListener) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this, ctx);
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
        return AppEventListener.class;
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
            // Two beans count as equal when they report the same identifier, whatever their class.
            return other instanceof InjectableBean ? "P5m672NzDidhJ6KBhtEOKkJLogA".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // Fixed value, so every instance of this class has the same hash.
        return 2066914896;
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
