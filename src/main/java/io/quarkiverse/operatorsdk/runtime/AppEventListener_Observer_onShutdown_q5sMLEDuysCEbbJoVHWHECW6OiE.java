/*
 * Delivers Quarkus ShutdownEvent notifications to the onShutdown method of the singleton
 * AppEventListener. The observed type is loaded by name when the observer is built. On each
 * notification the listener is taken from the active Singleton context, or created there if it
 * does not yet exist, and the cast event payload is passed on.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class AppEventListener_Observer_onShutdown_q5sMLEDuysCEbbJoVHWHECW6OiE implements InjectableObserverMethod {

    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public AppEventListener_Observer_onShutdown_q5sMLEDuysCEbbJoVHWHECW6OiE(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader appClassLoader = Thread.currentThread().getContextClassLoader();
            // Loaded through the context class loader without initialization; a missing class is
            // rethrown as ClassNotFoundException unchanged.
            this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false, appClassLoader);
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
        // If no Singleton context is active, the event is dropped silently and onShutdown is not
        // called.
        if (injectableContext == null) {
            return;
        }
        // Looks up an existing instance first so that an already created listener is reused; the
        // second get, given a fresh creational context, creates one only when none exists.
        AppEventListener beanInstance = (AppEventListener) injectableContext.get(bean);
        if (beanInstance == null) {
            CreationalContextImpl<AppEventListener> creationalContext = new CreationalContextImpl(bean);
            beanInstance = (AppEventListener) injectableContext.get(bean, creationalContext);
        }

        // The cast holds because the observed type is ShutdownEvent.
        ShutdownEvent obsEvent = (ShutdownEvent) event.getEvent();
        beanInstance.onShutdown(obsEvent);
    }

    public String getDeclaringBeanIdentifier() {
        // Same identifier that AppEventListener_Bean reports, naming the bean that declares this
        // observer method.
        return "P5m672NzDidhJ6KBhtEOKkJLogA";
    }

    public String toString() {
        return "Observer [method=io.quarkiverse.operatorsdk.runtime.AppEventListener#onShutdown(io.quarkus.runtime.ShutdownEvent)]";
    }

    // Rethrows the given throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
