/*
 * Registers OperatorHealthCheck as an application-scoped readiness health check. The bean hands
 * callers a shared client proxy, and the container's application context later calls create to
 * build the real instance. Creation constructs OperatorHealthCheck directly and then fills its
 * operator field from the injected Operator provider. Because the bean exposes the HealthCheck
 * type and the Readiness and Any qualifiers, readiness lookups can find it.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.javaoperatorsdk.operator.Operator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Readiness_ArcAnnotationLiteral;

/**
 * Represents one bean whose identity is the fixed identifier string, which the client proxy uses
 * to look this bean up again in the container.
 */
public class OperatorHealthCheck_Bean implements InjectableBean<OperatorHealthCheck>, Supplier<OperatorHealthCheck_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  /**
   * Built lazily on the first get. Because the field is volatile, other threads see the fully
   * constructed proxy once it is published.
   */
  private volatile OperatorHealthCheck_ClientProxy proxy = null;

  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  /**
   * If two threads race here, each may build a proxy and the last write wins. Either proxy
   * resolves the same bean by identifier.
   */
  private OperatorHealthCheck_ClientProxy proxy() {
    OperatorHealthCheck_ClientProxy p = proxy;
    if (p == null) {
      p = new OperatorHealthCheck_ClientProxy("FxcfaCNacaHC0R_83gbh3SCvBuI");
      proxy = p;
    }
    return p;
  }

  /**
   * injectProviderSupplier1 must provide the Operator reference, since doCreate casts its result
   * to Operator.
   */
  public OperatorHealthCheck_Bean(
        final Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.types = Sets.of(Class.forName("io.quarkiverse.operatorsdk.runtime.OperatorHealthCheck", false, cl), Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl), Object.class);
      // These qualifiers decide which injection points match this bean. Without Readiness, a
      // lookup for readiness checks would not select it.
      this.qualifiers = Sets.of(Readiness_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "FxcfaCNacaHC0R_83gbh3SCvBuI";
  }

  @Override public OperatorHealthCheck_Bean get() {
    return this;
  }

  public OperatorHealthCheck create(CreationalContext<OperatorHealthCheck> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Uses field injection rather than constructor injection: the instance is built first and its
   * operator field is assigned afterwards.
   */
  private OperatorHealthCheck doCreate(CreationalContext<OperatorHealthCheck> creationalContext) {
    OperatorHealthCheck instance = new OperatorHealthCheck();
    try {
      InjectableReferenceProvider<Operator> fieldValue = this.injectProviderSupplier1.get();
      // The child context ties any dependent objects created for the Operator to this health
      // check's creationalContext.
      instance.operator = (Operator) fieldValue.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) fieldValue, creationalContext));
    } catch (RuntimeException e) {
      // Rewraps the failure with the exact field being injected so the error names which
      // dependency failed.
      throw new RuntimeException("Error injecting io.javaoperatorsdk.operator.Operator io.quarkiverse.operatorsdk.runtime.OperatorHealthCheck.operator", e);
    }
    return instance;
  }

  /**
   * Ignores the context and returns the proxy. The real OperatorHealthCheck is only built when a
   * proxy method first reaches the application context.
   */
  @Override public OperatorHealthCheck get(CreationalContext<OperatorHealthCheck> creationalContext) {
    return proxy();
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override public Set<Annotation> getQualifiers() {
    return qualifiers;
  }

  @Override public Class<?> getBeanClass() {
    return OperatorHealthCheck.class;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "FxcfaCNacaHC0R_83gbh3SCvBuI".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 587593739;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
