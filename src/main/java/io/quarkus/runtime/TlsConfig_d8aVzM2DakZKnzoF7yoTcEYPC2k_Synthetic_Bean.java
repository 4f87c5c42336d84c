/*
 * Registers the TlsConfig value held in the Config class as a singleton synthetic bean with the
 * Default and Any qualifiers. The Singleton context calls create on first request. create returns
 * whatever Config.TlsConfig holds at that moment, and the context then reuses that object.
 */
package io.quarkus.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class TlsConfig_d8aVzM2DakZKnzoF7yoTcEYPC2k_Synthetic_Bean implements InjectableBean<TlsConfig>, Supplier<TlsConfig_d8aVzM2DakZKnzoF7yoTcEYPC2k_Synthetic_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  public TlsConfig_d8aVzM2DakZKnzoF7yoTcEYPC2k_Synthetic_Bean() {
    // Uses class literals directly, so unlike the beans that load their types by name, this
    // constructor has no failure path to catch.
    this.types = Sets.of(TlsConfig.class, Object.class);
    this.qualifiers = Sets.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
  }

  public String getIdentifier() {
    return "d8aVzM2DakZKnzoF7yoTcEYPC2k";
  }

  @Override public TlsConfig_d8aVzM2DakZKnzoF7yoTcEYPC2k_Synthetic_Bean get() {
    return this;
  }

  public TlsConfig create(CreationalContext<TlsConfig> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      String message = "Error creating synthetic bean [d8aVzM2DakZKnzoF7yoTcEYPC2k]: " + e;
      // Every exception, checked or runtime, is wrapped, and the bean identifier in the message
      // shows which bean failed.
      throw new CreationException(message, e);
    }
  }

  private TlsConfig doCreate(CreationalContext<TlsConfig> creationalContext) {
    return Config.TlsConfig;
  }

  @Override public TlsConfig get(CreationalContext<TlsConfig> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    // The caller's creational context is replaced by a new one owned by this bean; only the first
    // call reaches create.
    return context.get(this, new CreationalContextImpl<TlsConfig>(this));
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

  /**
   * The bean class and the implementation class are both TlsConfig, since no other class declares
   * the value.
   */
  @Override public Class<?> getBeanClass() {
    return TlsConfig.class;
  }

  @Override public Class<?> getImplementationClass() {
    return TlsConfig.class;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "d8aVzM2DakZKnzoF7yoTcEYPC2k".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 2009503180;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }
}
