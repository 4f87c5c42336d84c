/*
 * Exposes the Metrics value returned by NoOpMetricsProvider.getMetrics() as an injectable bean
 * with no scope of its own. Each get call obtains the declaring NoOpMetricsProvider through
 * declaringProviderSupplier, invokes getMetrics on it and hands the result back. The bean is
 * marked as a default bean, so it yields to any other Metrics bean present in the application.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.api.monitoring.Metrics;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class NoOpMetricsProvider_ProducerMethod_getMetrics_pAr11YXXZVOUep2JkoB3npmjcag_Bean implements InjectableBean<Metrics>, Supplier<NoOpMetricsProvider_ProducerMethod_getMetrics_pAr11YXXZVOUep2JkoB3npmjcag_Bean> {
  /**
   * Bean types resolved once in the constructor: Metrics and Object, which are the only types this
   * bean can be injected as.
   */
  private final Set<Type> types;

  /**
   * Supplies the bean of the enclosing NoOpMetricsProvider, which doCreate asks for an instance on
   * every creation.
   */
  private final Supplier<InjectableBean<NoOpMetricsProvider>> declaringProviderSupplier;

  public NoOpMetricsProvider_ProducerMethod_getMetrics_pAr11YXXZVOUep2JkoB3npmjcag_Bean(final Supplier<InjectableBean<NoOpMetricsProvider>> declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Passing false to Class.forName loads the class without running its static initializers.
      this.types = Sets.of(Class.forName("io.javaoperatorsdk.operator.api.monitoring.Metrics", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "bXpIclkqLjsWKOVc1ZaJepfvSQ8";
  }

  @Override public NoOpMetricsProvider_ProducerMethod_getMetrics_pAr11YXXZVOUep2JkoB3npmjcag_Bean get() {
    return this;
  }

  /**
   * Checked exceptions from doCreate are wrapped in a CreationException, while runtime exceptions
   * pass through unchanged.
   */
  public Metrics create(CreationalContext<Metrics> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private Metrics doCreate(CreationalContext<Metrics> creationalContext) {
    // Builds a fresh context for obtaining the declaring instance, so that lookup is not tied to
    // the caller's creationalContext.
    CreationalContextImpl<NoOpMetricsProvider> ctx1 = new CreationalContextImpl<>((Contextual) this);
    NoOpMetricsProvider instance1 = (NoOpMetricsProvider) this.declaringProviderSupplier.get().get(ctx1);
    return instance1.getMetrics();
  }

  /**
   * There is no scope or proxy here, so every call produces a new Metrics. The result is
   * registered with the parent context only when the caller's context already holds dependent
   * instances.
   */
  @Override public Metrics get(CreationalContext<Metrics> creationalContext) {
    Metrics result = create(creationalContext);
    if (((CreationalContextImpl<Metrics>) creationalContext).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
    }
    return result;
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public boolean isDefaultBean() {
    return true;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  @Override public InjectableBean<?> getDeclaringBean() {
    return (InjectableBean<?>) this.declaringProviderSupplier.get();
  }

  @Override public Class<?> getBeanClass() {
    return io.quarkiverse.operatorsdk.runtime.NoOpMetricsProvider.class;
  }

  @Override public Class<?> getImplementationClass() {
    return io.javaoperatorsdk.operator.api.monitoring.Metrics.class;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  /**
   * Equality depends only on the identifier string, so any InjectableBean reporting the same
   * identifier counts as equal.
   */
  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "bXpIclkqLjsWKOVc1ZaJepfvSQ8".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return -335849764;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because T is erased, the cast is never checked at runtime, so the original throwable,
    // including a checked ClassNotFoundException, propagates as is.
    throw (T) thrown;
  }
}
