/*
 * Delivers Quarkus StartupEvent notifications to the onStartup method of the singleton
 * AppEventListener, at a fixed priority. The observed type is loaded by name when the observer is
 * built. On each notification the listener is fetched from the active Singleton context, or
 * created there on first use, and the cast event payload is handed to onStartup.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class AppEventListener_Observer_onStartup_lQpwZkDdRQXLkHyaStWxDBo99eQ implements InjectableObserverMethod {

    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public AppEventListener_Observer_onStartup_lQpwZkDdRQXLkHyaStWxDBo99eQ(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader appClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader without initialization; a missing class is
            // rethrown as ClassNotFoundException unchanged.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, appClassLoader);
        } catch (ClassNotFoundException classNotFoundException) {
            throw rethrow(classNotFoundException);
        }
    }

    public Type getObservedType() {
        return this.observedType;
    }

    public Class getBeanClass() {
        return AppEventListener.class;
    }

    public void notify(EventContext event) {
        Contextual bean = (Contextual) this.declaringProviderSupplier.get();
        InjectableContext injectableContext = Arc.container().getActiveContext(Singleton.class);
        // If no Singleton context is active, the startup event is skipped and onStartup never runs
        // for it.
        if (injectableContext == null) {
            return;
        }
        // Reuses an existing listener when the context already holds one; otherwise the
        // two-argument get creates it with a fresh creational context.
        AppEventListener beanInstance = (AppEventListener) injectableContext.get(bean);
        if (beanInstance == null) {
            CreationalContextImpl<AppEventListener> creationalContext = new CreationalContextImpl(bean);
            beanInstance = (AppEventListener) injectableContext.get(bean, creationalContext);
        }

        // The cast holds because the observed type is StartupEvent.
        StartupEvent obsEvent = (StartupEvent) event.getEvent();
        beanInstance.onStartup(obsEvent);
    }

    public int getPriority() {
        // Fixed notification priority; under CDI ordering, observers of the same event with lower
        // values are notified first. The shutdown observer declares no such override.
        return 3123;
    }

    public String getDeclaringBeanIdentifier() {
        // Matches the identifier of AppEventListener_Bean, naming the bean that declares this
        // observer method.
        return "P5m672NzDidhJ6KBhtEOKkJLogA";
    }

    public String toString() {
        return "Observer [method=io.quarkiverse.operatorsdk.runtime.AppEventListener#onStartup(io.quarkus.runtime.StartupEvent)]";
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
