/*
 * Describes to ArC a singleton class bean whose instance comes from the no-argument constructor of
 * KubernetesClientObjectMapperProducer. The object mapper producer method bean receives this bean
 * as a Supplier and reaches the shared producer instance through get(CreationalContext). Failures
 * while resolving the type are rethrown unchecked, while failures during creation are passed on or
 * wrapped.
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

public class KubernetesClientObjectMapperProducer_Bean implements InjectableBean<KubernetesClientObjectMapperProducer>, Supplier<KubernetesClientObjectMapperProducer_Bean> {
  private final Set<Type> types;

  public KubernetesClientObjectMapperProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loads the class through the thread context class loader without running its static
      // initializers. A lookup failure, such as ClassNotFoundException, escapes unchecked through
      // rethrow$.
      this.types = Sets.of(Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesClientObjectMapperProducer", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "LPnnVOQlDoqjwg_ns4si6ENSmKQ";
  }

  @Override public KubernetesClientObjectMapperProducer_Bean get() {
    return this;
  }

  public KubernetesClientObjectMapperProducer create(CreationalContext<KubernetesClientObjectMapperProducer> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged, and only checked ones are wrapped in a
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private KubernetesClientObjectMapperProducer doCreate(CreationalContext<KubernetesClientObjectMapperProducer> creationalContext) {
    return new KubernetesClientObjectMapperProducer();
  }

  @Override public KubernetesClientObjectMapperProducer get(CreationalContext<KubernetesClientObjectMapperProducer> creationalContext) {
    // The context argument is ignored. The Singleton context returns the existing instance or
    // calls create once.
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<KubernetesClientObjectMapperProducer>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public Class<?> getBeanClass() {
    return KubernetesClientObjectMapperProducer.class;
  }

  /**
   * The bean is never suppressed, so it always takes part in resolution.
   */
  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // Equality is by identifier only: any bean reporting this identifier is treated as equal.
      return "LPnnVOQlDoqjwg_ns4si6ENSmKQ".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 754575188;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type variable is erased, so the original throwable is thrown unchanged. The
    // declared return type exists only so callers can write throw rethrow$(e). The method never
    // returns.
    throw (T) thrown;
  }
}
