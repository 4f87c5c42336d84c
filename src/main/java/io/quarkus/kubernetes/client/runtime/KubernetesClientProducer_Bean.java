/*
 * Describes to ArC a singleton class bean whose instance comes from KubernetesClientProducer's
 * no-argument constructor. The KubernetesClient producer method bean reads the producer instance
 * from it. Unlike the object mapper producer bean, it has a destroy step that calls the instance's
 * destroy method and then releases its creational context.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientProducer_Bean implements InjectableBean<KubernetesClientProducer>, Supplier<KubernetesClientProducer_Bean> {
  private final Set<Type> types;

  public KubernetesClientProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loads the class through the thread context class loader without initializing it. Failures
      // leave the constructor unchecked through rethrow$.
      this.types = Sets.of(Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientProducer", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "5Dsb_7mCgUz71dvtiEVwfbGsFTo";
  }

  @Override public KubernetesClientProducer_Bean get() {
    return this;
  }

  public KubernetesClientProducer create(CreationalContext<KubernetesClientProducer> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions are rethrown as they are, and checked ones are wrapped in a
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private KubernetesClientProducer doCreate(CreationalContext<KubernetesClientProducer> creationalContext) {
    return new KubernetesClientProducer();
  }

  @Override public void destroy(KubernetesClientProducer instance, CreationalContext<KubernetesClientProducer> creationalContext) {
    // The instance's own destroy runs first, and only after it has run does the creational context
    // release the dependent objects it holds.
    instance.destroy();
    creationalContext.release();
  }

  @Override public KubernetesClientProducer get(CreationalContext<KubernetesClientProducer> creationalContext) {
    // The context argument is ignored, and the Singleton context keeps a single producer instance.
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<KubernetesClientProducer>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public Class<?> getBeanClass() {
    return KubernetesClientProducer.class;
  }

  /**
   * The bean is never suppressed, so it is always eligible for resolution.
   */
  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // Any bean with this identifier compares equal.
      return "5Dsb_7mCgUz71dvtiEVwfbGsFTo".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // Fixed hash shared by all instances of this class.
    return -465888257;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Throws the given throwable unchanged and never returns.
    throw (T) thrown;
  }
}
