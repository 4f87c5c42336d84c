/*
 * Builds the application-scoped SmallRyeHealthReporter by hand. It constructs the reporter and
 * fills its fields directly with Instance handles for synchronous and asynchronous health checks
 * under each qualifier. It also sets the bean manager and an async check factory, then calls
 * postConstruct. The ApplicationScoped context calls create on first request and reuses the
 * reporter afterwards. The checks helper builds each Instance from the field it fills, so the
 * field names given as strings must match the reporter's fields.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

public class SmallRyeHealthReporter_Bean implements InjectableBean<SmallRyeHealthReporter>, Supplier<SmallRyeHealthReporter_Bean> {
  private final Set<Type> types;

  /**
   * Supplies the provider of the AsyncHealthCheckFactory that is set into the reporter.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  public SmallRyeHealthReporter_Bean(
        final Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.types = Sets.of(Class.forName("io.smallrye.health.SmallRyeHealthReporter", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "otU904k6kzYkamxB7R7s5YMOMDE";
  }

  @Override public SmallRyeHealthReporter_Bean get() {
    return this;
  }

  public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private SmallRyeHealthReporter doCreate(CreationalContext<SmallRyeHealthReporter> creationalContext) {
    SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
    // Each qualifier gets its own Instance: Liveness, Readiness, Wellness and Startup narrow the
    // lookup, while the Any lookup covers every HealthCheck.
    instance.livenessChecks = checks(HealthCheck.class, Liveness.Literal.INSTANCE, "livenessChecks", creationalContext);
    instance.readinessChecks = checks(HealthCheck.class, Readiness.Literal.INSTANCE, "readinessChecks", creationalContext);
    instance.wellnessChecks = checks(HealthCheck.class, Wellness.Literal.INSTANCE, "wellnessChecks", creationalContext);
    instance.startupChecks = checks(HealthCheck.class, Startup.Literal.INSTANCE, "startupChecks", creationalContext);
    instance.allHealthChecks = checks(HealthCheck.class, Any.Literal.INSTANCE, "allHealthChecks", creationalContext);
    // The same five qualifiers again, this time for AsyncHealthCheck beans.
    instance.asyncLivenessChecks = checks(AsyncHealthCheck.class, Liveness.Literal.INSTANCE, "asyncLivenessChecks", creationalContext);
    instance.asyncReadinessChecks = checks(AsyncHealthCheck.class, Readiness.Literal.INSTANCE, "asyncReadinessChecks", creationalContext);
    instance.asyncWellnessChecks = checks(AsyncHealthCheck.class, Wellness.Literal.INSTANCE, "asyncWellnessChecks", creationalContext);
    instance.asyncStartupChecks = checks(AsyncHealthCheck.class, Startup.Literal.INSTANCE, "asyncStartupChecks", creationalContext);
    instance.allAsyncHealthChecks = checks(AsyncHealthCheck.class, Any.Literal.INSTANCE, "allAsyncHealthChecks", creationalContext);
    // The container's bean manager is set directly instead of being resolved through a provider.
    instance.beanManager = Arc.container().beanManager();
    InjectableReferenceProvider<AsyncHealthCheckFactory> factoryProvider = this.injectProviderSupplier1.get();
    instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) factoryProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) factoryProvider, creationalContext));
    // Runs only after every field above is set, so postConstruct sees the reporter fully
    // populated; calling it earlier would let it see unset fields.
    instance.postConstruct();
    return instance;
  }

  // the Instance<T> injected into the given field, with the given qualifier
  private <T> Instance<T> checks(Class<T> type, Annotation qualifier, String field, CreationalContext<SmallRyeHealthReporter> creationalContext) {
    // The required type is Instance of the given check type, with only the given qualifier. This
    // bean is passed as the owner, and the field is found by reflection on SmallRyeHealthReporter,
    // so the string must name a real field of that class.
    InstanceProvider<T> provider = new InstanceProvider<>(new ParameterizedTypeImpl(Instance.class, type), new HashSet<>(Set.of(qualifier)), this,
        new HashSet<>(), Reflections.findField(SmallRyeHealthReporter.class, field), -1, false);
    // The raw cast fits the child context to the provider's type, and the Instance is resolved
    // under a child of the reporter's creational context.
    return provider.get((CreationalContext) CreationalContextImpl.child((InjectableReferenceProvider<?>) provider, creationalContext));
  }

  @Override public SmallRyeHealthReporter get(CreationalContext<SmallRyeHealthReporter> creationalContext) {
    // Uses the ApplicationScoped context, not Singleton, matching what getScope reports.
    Context context = Arc.container().getActiveContext(ApplicationScoped.class);
    return context.get(this, new CreationalContextImpl<SmallRyeHealthReporter>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override public Class<?> getBeanClass() {
    return SmallRyeHealthReporter.class;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "otU904k6kzYkamxB7R7s5YMOMDE".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return -1563083309;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
