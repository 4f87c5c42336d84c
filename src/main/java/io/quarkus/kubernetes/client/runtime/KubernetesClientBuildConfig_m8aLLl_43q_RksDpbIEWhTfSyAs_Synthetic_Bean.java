/*
 * Describes to ArC a singleton synthetic bean of type KubernetesClientBuildConfig. The instance is
 * read from SmallRye Config as a config mapping under the prefix quarkus.kubernetes-client. A
 * lookup through get(CreationalContext) goes via the active Singleton context, which calls create
 * when it holds no instance yet. create delegates to doCreate and wraps any failure. Two beans
 * count as equal when their identifiers match.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.config.SmallRyeConfig;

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

import org.eclipse.microprofile.config.ConfigProvider;

public class KubernetesClientBuildConfig_m8aLLl_43q_RksDpbIEWhTfSyAs_Synthetic_Bean implements InjectableBean<KubernetesClientBuildConfig>, Supplier<KubernetesClientBuildConfig_m8aLLl_43q_RksDpbIEWhTfSyAs_Synthetic_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  public KubernetesClientBuildConfig_m8aLLl_43q_RksDpbIEWhTfSyAs_Synthetic_Bean() {
    // This bean can be injected as KubernetesClientBuildConfig or as Object.
    this.types = Sets.of(KubernetesClientBuildConfig.class, Object.class);
    // With Default and Any qualifiers, an injection point that carries no qualifier matches this
    // bean.
    this.qualifiers = Sets.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
  }

  public String getIdentifier() {
    return "m8aLLl_43q_RksDpbIEWhTfSyAs";
  }

  /**
   * Returning itself is what lets the components provider cast this bean to Supplier and pass it
   * to other beans.
   */
  @Override public KubernetesClientBuildConfig_m8aLLl_43q_RksDpbIEWhTfSyAs_Synthetic_Bean get() {
    return this;
  }

  public KubernetesClientBuildConfig create(CreationalContext<KubernetesClientBuildConfig> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      // Unlike the class beans here, this bean wraps every exception, runtime ones included, in a
      // CreationException. The message carries the identifier and the exception's toString.
      String message = "Error creating synthetic bean [m8aLLl_43q_RksDpbIEWhTfSyAs]: " + e;
      throw new CreationException(message, e);
    }
  }

  private KubernetesClientBuildConfig doCreate(CreationalContext<KubernetesClientBuildConfig> creationalContext) {
    // The cast requires that the active Config be a SmallRyeConfig; any other implementation
    // causes a ClassCastException, which create then wraps.
    return ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(KubernetesClientBuildConfig.class, "quarkus.kubernetes-client");
  }

  @Override public KubernetesClientBuildConfig get(CreationalContext<KubernetesClientBuildConfig> creationalContext) {
    // The context passed in is ignored, and a fresh CreationalContextImpl owned by this bean is
    // handed to the Singleton context.
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<KubernetesClientBuildConfig>(this));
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
    return KubernetesClientBuildConfig.class;
  }

  @Override public Class<?> getImplementationClass() {
    return KubernetesClientBuildConfig.class;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // Any InjectableBean with the same identifier counts as equal, even if it belongs to another
      // class.
      return "m8aLLl_43q_RksDpbIEWhTfSyAs".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // The hash is a fixed constant, so every instance of this class hashes alike, which stays
    // consistent with the identifier-based equals above.
    return -1681487058;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }
}
