/*
 * Describes to the ArC container a singleton bean of type Class[] (also Object), qualified by
 * @KubernetesResources and @Any, whose value comes from a provider function held in
 * ArcRecorder.syntheticBeanProviders. get asks the active singleton context for the instance, and
 * that context calls create when there is no instance yet. create wraps any failure from doCreate
 * in a CreationException naming the bean. The provider must be in the map before the bean is first
 * requested, or creation fails.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.kubernetes.client.KubernetesResources_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The no-argument get returns this same object, so the class serves as its own Supplier.
 */
public class Object_Y_WUVKcg0yEtgxge4ZsAHcnCx2c_Synthetic_Bean implements InjectableBean<Class[]>, Supplier<Object_Y_WUVKcg0yEtgxge4ZsAHcnCx2c_Synthetic_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  public Object_Y_WUVKcg0yEtgxge4ZsAHcnCx2c_Synthetic_Bean() {
    this.types = Sets.of(Class[].class, Object.class);
    this.qualifiers = Sets.of(KubernetesResources_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
  }

  public String getIdentifier() {
    return "Y-WUVKcg0yEtgxge4ZsAHcnCx2c";
  }

  @Override public Object_Y_WUVKcg0yEtgxge4ZsAHcnCx2c_Synthetic_Bean get() {
    return this;
  }

  public Class[] create(CreationalContext<Class[]> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      String message = "Error creating synthetic bean [Y-WUVKcg0yEtgxge4ZsAHcnCx2c]: " + e;
      throw new CreationException(message, e);
    }
  }

  private Class[] doCreate(CreationalContext<Class[]> creationalContext) {
    // The provider is looked up under a fixed key; a missing entry means nothing registered it
    // before this request.
    Object provider = ArcRecorder.syntheticBeanProviders.get("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024");
    if (provider == null) {
      throw new CreationException("Synthetic bean instance for java.lang.Class[] not initialized yet: java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024");
    }
    // The provider is applied to a creational context built with two empty maps, and its result is
    // cast to Class[]; a failing cast throws here, and create rewraps that as a CreationException.
    return (Class[]) ((Function) provider).apply(new SyntheticCreationalContextImpl(creationalContext, Map.of(), Map.of()));
  }

  @Override public Class[] get(CreationalContext<Class[]> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<Class[]>(this));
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
    return Object.class;
  }

  @Override public Class<?> getImplementationClass() {
    return Object.class;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  /**
   * Beans count as equal when their identifiers match, so another instance of this class is the
   * same bean; the constant hashCode is consistent with that.
   */
  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "Y-WUVKcg0yEtgxge4ZsAHcnCx2c".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 1675990100;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }
}
