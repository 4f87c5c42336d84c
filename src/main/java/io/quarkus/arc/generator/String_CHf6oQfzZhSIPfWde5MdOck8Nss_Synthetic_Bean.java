/*
 * Describes a dependent-scoped String bean, qualified by @ConfigProperty and @Any, whose value
 * ConfigBeanCreator makes with requiredType java.lang.String. Because the scope is Dependent, get
 * calls create directly, so each request gets a fresh value instead of a cached one. Failures are
 * wrapped in a CreationException naming the bean.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class String_CHf6oQfzZhSIPfWde5MdOck8Nss_Synthetic_Bean implements InjectableBean<String>, Supplier<String_CHf6oQfzZhSIPfWde5MdOck8Nss_Synthetic_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  public String_CHf6oQfzZhSIPfWde5MdOck8Nss_Synthetic_Bean() {
    this.types = Sets.of(String.class, Object.class);
    // The qualifier's name and default value are empty placeholders; @ConfigProperty's members are
    // non-binding, so this qualifier matches String config injection points whatever name they
    // give.
    this.qualifiers = Sets.of(new ConfigProperty_ArcAnnotationLiteral("", ConfigProperty.UNCONFIGURED_VALUE), Any.Literal.INSTANCE);
  }

  public String getIdentifier() {
    return "CHf6oQfzZhSIPfWde5MdOck8Nss";
  }

  @Override public String_CHf6oQfzZhSIPfWde5MdOck8Nss_Synthetic_Bean get() {
    return this;
  }

  public String create(CreationalContext<String> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      String message = "Error creating synthetic bean [CHf6oQfzZhSIPfWde5MdOck8Nss]: " + e;
      throw new CreationException(message, e);
    }
  }

  private String doCreate(CreationalContext<String> creationalContext) {
    // The raw CreationalContext cast lets the untyped ConfigBeanCreator accept it, and
    // requiredType java.lang.String is its only parameter.
    return (String) new ConfigBeanCreator().create((CreationalContext) creationalContext, Map.of("requiredType", "java.lang.String"));
  }

  @Override public String get(CreationalContext<String> creationalContext) {
    return create(creationalContext);
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Set<Annotation> getQualifiers() {
    return qualifiers;
  }

  @Override public Class<? extends Annotation> getScope() {
    // With Dependent scope no context caches the value, which is why get goes straight to create.
    return Dependent.class;
  }

  @Override public Class<?> getBeanClass() {
    return String.class;
  }

  @Override public Class<?> getImplementationClass() {
    return Object.class;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  /**
   * Equality rests on the identifier alone, which matches the constant hashCode.
   */
  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      return "CHf6oQfzZhSIPfWde5MdOck8Nss".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 142080673;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }
}
