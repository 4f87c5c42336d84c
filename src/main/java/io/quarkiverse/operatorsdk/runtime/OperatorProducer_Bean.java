/*
 * Registers OperatorProducer as a singleton bean. get asks the active Singleton context for the
 * instance, and that context calls create, which simply constructs OperatorProducer with no
 * injected dependencies. Other beans, such as the Operator producer method bean, obtain the
 * declaring instance through this bean.
 */
package io.quarkiverse.operatorsdk.runtime;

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

public class OperatorProducer_Bean implements InjectableBean<OperatorProducer>, Supplier<OperatorProducer_Bean> {
  private final Set<Type> types;

  /**
   * Has no injection points, so the only work is resolving the bean types.
   */
  public OperatorProducer_Bean() {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.types = Sets.of(Class.forName("io.quarkiverse.operatorsdk.runtime.OperatorProducer", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "nAm-anon80NS4V1TmNOU0qg5t1Y";
  }

  @Override public OperatorProducer_Bean get() {
    return this;
  }

  public OperatorProducer create(CreationalContext<OperatorProducer> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private OperatorProducer doCreate(CreationalContext<OperatorProducer> creationalContext) {
    return new OperatorProducer();
  }

  /**
   * No proxy is involved for a singleton. The context returns the existing instance or builds one
   * with a fresh CreationalContextImpl, and the caller's creationalContext is not used.
   */
  @Override public OperatorProducer get(CreationalContext<OperatorProducer> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<OperatorProducer>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  /**
   * Singleton is a pseudo-scope, which is why get goes to the context directly instead of handing
   * out a client proxy.
   */
  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public Class<?> getBeanClass() {
    return OperatorProducer.class;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "nAm-anon80NS4V1TmNOU0qg5t1Y".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 930934757;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
