/*
 * Registers KubernetesSerializationProducer with the ArC container as a singleton bean. A request
 * goes through get, which asks the active Singleton context for the instance. That context calls
 * create only when it holds none yet, so one object built by the no-argument constructor is
 * shared. equals compares beans by their identifier string, and the type set is resolved once, in
 * the constructor.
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

public class KubernetesSerializationProducer_Bean implements InjectableBean<KubernetesSerializationProducer>, Supplier<KubernetesSerializationProducer_Bean> {
  private final Set<Type> types;

  public KubernetesSerializationProducer_Bean() {
    try {
      // Loads the class by name through the thread's context class loader without running its
      // static initializers. A ClassNotFoundException or any other failure leaves the constructor
      // unchecked through rethrow$.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.of(Class.forName("io.quarkus.kubernetes.client.runtime.KubernetesSerializationProducer", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "kltipC1vmcvHCA1PeEDSHldqSqA";
  }

  @Override public KubernetesSerializationProducer_Bean get() {
    return this;
  }

  public KubernetesSerializationProducer create(CreationalContext<KubernetesSerializationProducer> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged; only checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private KubernetesSerializationProducer doCreate(CreationalContext<KubernetesSerializationProducer> creationalContext) {
    return new KubernetesSerializationProducer();
  }

  @Override public KubernetesSerializationProducer get(CreationalContext<KubernetesSerializationProducer> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    // The caller's creational context is not passed on. The Singleton context gets a new one owned
    // by this bean, and after the first call it returns the stored instance.
    return context.get(this, new CreationalContextImpl<KubernetesSerializationProducer>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public Class<?> getBeanClass() {
    return KubernetesSerializationProducer.class;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "kltipC1vmcvHCA1PeEDSHldqSqA".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return -1839504732;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is erased, so this cast checks nothing and the throwable leaves as it is, checked or not.
    // The RuntimeException return type lets callers write throw rethrow$(e), so the compiler sees
    // the constructor end there.
    throw (T) thrown;
  }
}
