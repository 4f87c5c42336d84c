/*
 * Describes a singleton producer-method bean whose KubernetesClient comes from calling
 * kubernetesClient(serialization, config) on the shared KubernetesClientProducer instance. The
 * bean takes three suppliers: the declaring bean, a provider of KubernetesSerialization and a
 * provider of Config. The components provider must pass them in that order. A lookup goes through
 * the Singleton context to create and doCreate, which resolve both arguments and invoke the
 * producer. It is a default bean with no qualifiers of its own.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.Config;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.utils.KubernetesSerialization;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientProducer_ProducerMethod_kubernetesClient_BK8_u8glPZ8uBarmC_2M_7dLW0Q_Bean implements InjectableBean<KubernetesClient>, Supplier<KubernetesClientProducer_ProducerMethod_kubernetesClient_BK8_u8glPZ8uBarmC_2M_7dLW0Q_Bean> {
  private final Set<Type> types;

  private final Supplier<InjectableBean<KubernetesClientProducer>> declaringProviderSupplier;

  /**
   * It must yield a provider of KubernetesSerialization, because doCreate casts its result to that
   * type.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  /**
   * It must yield a provider of Config. Mixing up this supplier and the one above leads to a
   * ClassCastException in doCreate.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

  public KubernetesClientProducer_ProducerMethod_kubernetesClient_BK8_u8glPZ8uBarmC_2M_7dLW0Q_Bean(
        final Supplier<InjectableBean<KubernetesClientProducer>> declaringProviderSupplier,
        final Supplier<InjectableReferenceProvider> injectProviderSupplier1,
        final Supplier<InjectableReferenceProvider> injectProviderSupplier2) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // The bean is exposed as KubernetesClient and as Object. The class is loaded without running
      // its static initializers.
      this.types = Sets.of(Class.forName("io.fabric8.kubernetes.client.KubernetesClient", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "BK8_u8glPZ8uBarmC-2M-7dLW0Q";
  }

  @Override public KubernetesClientProducer_ProducerMethod_kubernetesClient_BK8_u8glPZ8uBarmC_2M_7dLW0Q_Bean get() {
    return this;
  }

  public KubernetesClient create(CreationalContext<KubernetesClient> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private KubernetesClient doCreate(CreationalContext<KubernetesClient> creationalContext) {
    // The producer instance is fetched with a creational context owned by this bean, kept apart
    // from the caller's.
    CreationalContextImpl<KubernetesClientProducer> beanInstanceCtx = new CreationalContextImpl<>((Contextual) this);
    KubernetesClientProducer beanInstance = (KubernetesClientProducer) this.declaringProviderSupplier.get().get(beanInstanceCtx);
    InjectableReferenceProvider<KubernetesSerialization> kubernetesSerializationProvider = this.injectProviderSupplier1.get();
    // The serialization is resolved with a child of the caller's creational context.
    KubernetesSerialization kubernetesSerialization = (KubernetesSerialization) kubernetesSerializationProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) kubernetesSerializationProvider, creationalContext));
    InjectableReferenceProvider<Config> configProvider = this.injectProviderSupplier2.get();
    // Config is resolved with a child of the caller's context, the same way as the serialization
    // above.
    Config config = (Config) configProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) configProvider, creationalContext));
    // The argument order matches the producer method: serialization first, then config.
    return beanInstance.kubernetesClient(kubernetesSerialization, config);
  }

  @Override public KubernetesClient get(CreationalContext<KubernetesClient> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    // The context argument is ignored, and the Singleton context creates the client once.
    return context.get(this, new CreationalContextImpl<KubernetesClient>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override public InjectableBean<?> getDeclaringBean() {
    // Returns the declaring producer class bean, obtained from the supplier on each call.
    return (InjectableBean<?>) this.declaringProviderSupplier.get();
  }

  @Override public Class<?> getBeanClass() {
    return KubernetesClientProducer.class;
  }

  @Override public Class<?> getImplementationClass() {
    return KubernetesClient.class;
  }

  /**
   * As a default bean, it yields to any other bean that offers KubernetesClient.
   */
  @Override public boolean isDefaultBean() {
    return true;
  }

  @Override public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  @Override public boolean isSuppressed() {
    return false;
  }

  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj != null && obj instanceof InjectableBean) {
      // The identifier compared here contains hyphens and is not the same as the class name, so
      // equality follows this string, not the class.
      return "BK8_u8glPZ8uBarmC-2M-7dLW0Q".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // Fixed hash shared by all instances of this class.
    return 78593979;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Rethrows the throwable unchanged; it never returns.
    throw (T) thrown;
  }
}
