/*
 * Registers Vert.x as a singleton synthetic bean with the Default and Any qualifiers. Its instance
 * comes from a function stored in ArcRecorder.syntheticBeanProviders under a fixed key. That
 * function must be registered before the bean is first requested; the Singleton context then calls
 * create once and reuses the Vertx it returns.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Vertx_Y2zMuwyoaxYPo6FATOuHyAHDT28_Synthetic_Bean implements InjectableBean<Vertx>, Supplier<Vertx_Y2zMuwyoaxYPo6FATOuHyAHDT28_Synthetic_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  public Vertx_Y2zMuwyoaxYPo6FATOuHyAHDT28_Synthetic_Bean() {
    this.types = Sets.of(Vertx.class, Object.class);
    this.qualifiers = Sets.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
  }

  public String getIdentifier() {
    return "Y2zMuwyoaxYPo6FATOuHyAHDT28";
  }

  @Override public Vertx_Y2zMuwyoaxYPo6FATOuHyAHDT28_Synthetic_Bean get() {
    return this;
  }

  public Vertx create(CreationalContext<Vertx> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      String message = "Error creating synthetic bean [Y2zMuwyoaxYPo6FATOuHyAHDT28]: " + e;
      throw new CreationException(message, e);
    }
  }

  private Vertx doCreate(CreationalContext<Vertx> creationalContext) {
    // The lookup happens at creation, not in the constructor, so registration only has to come
    // before the first request.
    Object provider = ArcRecorder.syntheticBeanProviders.get("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
    // A missing provider means it is not registered yet. The CreationException thrown here is
    // caught in create and wrapped again, with the bean identifier in the message.
    if (provider == null) {
      throw new CreationException("Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185");
    }
    // The stored provider is cast to a Function and given a creational context that wraps the
    // caller's one, along with two empty maps.
    return (Vertx) ((Function) provider).apply(new SyntheticCreationalContextImpl(creationalContext, Map.of(), Map.of()));
  }

  @Override public Vertx get(CreationalContext<Vertx> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    // The caller's creational context is replaced by a new one owned by this bean; only the first
    // call reaches create.
    return context.get(this, new CreationalContextImpl<Vertx>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Set<Annotation> getQualifiers() {
    return qualifiers;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public Class<?> getBeanClass() {
    return Vertx.class;
  }

  @Override public Class<?> getImplementationClass() {
    return Vertx.class;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "Y2zMuwyoaxYPo6FATOuHyAHDT28".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 1668074683;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }
}
