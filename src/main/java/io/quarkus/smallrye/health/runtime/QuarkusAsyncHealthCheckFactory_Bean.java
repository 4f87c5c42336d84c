/*
 * Registers QuarkusAsyncHealthCheckFactory as a singleton bean that can be injected either as
 * itself or as AsyncHealthCheckFactory. On first request the Singleton context calls create.
 * create resolves a Vertx through the injected reference provider and passes it to the factory's
 * constructor. The provider supplier is stored in the constructor and called only at creation.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class QuarkusAsyncHealthCheckFactory_Bean implements InjectableBean<QuarkusAsyncHealthCheckFactory>, Supplier<QuarkusAsyncHealthCheckFactory_Bean> {
  private final Set<Type> types;

  /**
   * Supplies the provider of the Vertx instance the factory is built with.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  public QuarkusAsyncHealthCheckFactory_Bean(
        final Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      // Both classes are loaded by name without initialization. Listing AsyncHealthCheckFactory
      // here lets the bean match injection points of that type.
      this.types = Sets.of(Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", false, cl),
          Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "eRwN2GpDUezje9Um0GVLxRXqAsQ";
  }

  @Override public QuarkusAsyncHealthCheckFactory_Bean get() {
    return this;
  }

  public QuarkusAsyncHealthCheckFactory create(CreationalContext<QuarkusAsyncHealthCheckFactory> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        // Runtime exceptions, such as a failure to resolve Vertx, propagate unchanged; checked
        // ones become CreationException.
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private QuarkusAsyncHealthCheckFactory doCreate(CreationalContext<QuarkusAsyncHealthCheckFactory> creationalContext) {
    InjectableReferenceProvider<Vertx> vertxProvider = this.injectProviderSupplier1.get();
    // Resolved under a child of the caller's creational context, so any dependent instance created
    // for it is tied to this factory.
    Vertx vertx = (Vertx) vertxProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) vertxProvider, creationalContext));
    return new QuarkusAsyncHealthCheckFactory(vertx);
  }

  @Override public QuarkusAsyncHealthCheckFactory get(CreationalContext<QuarkusAsyncHealthCheckFactory> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<QuarkusAsyncHealthCheckFactory>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public Class<?> getBeanClass() {
    return QuarkusAsyncHealthCheckFactory.class;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "eRwN2GpDUezje9Um0GVLxRXqAsQ".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 2031881688;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
