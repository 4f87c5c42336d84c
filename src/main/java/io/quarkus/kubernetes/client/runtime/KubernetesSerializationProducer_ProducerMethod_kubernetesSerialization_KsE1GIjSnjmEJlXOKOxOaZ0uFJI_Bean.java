/*
 * Exposes the kubernetesSerialization method of KubernetesSerializationProducer as a singleton
 * producer bean of type KubernetesSerialization. On first request the Singleton context calls
 * create. create gets the producer object from its declaring bean, resolves an ObjectMapper and a
 * Class array through two reference providers, and calls the method with them. The constructor
 * only stores the three suppliers and calls none of them; they are read when the bean is created
 * or asked for its declaring bean.
 */
package io.quarkus.kubernetes.client.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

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

public class KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_KsE1GIjSnjmEJlXOKOxOaZ0uFJI_Bean implements InjectableBean<KubernetesSerialization>, Supplier<KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_KsE1GIjSnjmEJlXOKOxOaZ0uFJI_Bean> {
  private final Set<Type> types;

  /**
   * Supplies the bean of the class that declares the producer method. It is used both to obtain
   * the object the method is called on and to report the declaring bean.
   */
  private final Supplier<InjectableBean<KubernetesSerializationProducer>> declaringProviderSupplier;

  /**
   * Provider of the ObjectMapper argument, the first parameter of the producer call.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  /**
   * Provider of the Class array argument, the second parameter of the producer call.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

  public KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_KsE1GIjSnjmEJlXOKOxOaZ0uFJI_Bean(
        final Supplier<InjectableBean<KubernetesSerializationProducer>> declaringProviderSupplier,
        final Supplier<InjectableReferenceProvider> injectProviderSupplier1,
        final Supplier<InjectableReferenceProvider> injectProviderSupplier2) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.types = Sets.of(Class.forName("io.fabric8.kubernetes.client.utils.KubernetesSerialization", false, cl), Object.class);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "KsE1GIjSnjmEJlXOKOxOaZ0uFJI";
  }

  @Override public KubernetesSerializationProducer_ProducerMethod_kubernetesSerialization_KsE1GIjSnjmEJlXOKOxOaZ0uFJI_Bean get() {
    return this;
  }

  public KubernetesSerialization create(CreationalContext<KubernetesSerialization> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private KubernetesSerialization doCreate(CreationalContext<KubernetesSerialization> creationalContext) {
    // A fresh context owned by this bean, used to fetch the declaring object. That bean's get goes
    // through the Singleton context, so it hands back the shared producer instance rather than a
    // new one.
    CreationalContextImpl<KubernetesSerializationProducer> beanInstanceCtx = new CreationalContextImpl<>((Contextual) this);
    KubernetesSerializationProducer beanInstance = (KubernetesSerializationProducer) this.declaringProviderSupplier.get().get(beanInstanceCtx);
    InjectableReferenceProvider<ObjectMapper> objectMapperProvider = this.injectProviderSupplier1.get();
    // Each argument is resolved under a child of the caller's creational context, so any dependent
    // instance created for it is tied to this creation.
    ObjectMapper objectMapper = (ObjectMapper) objectMapperProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) objectMapperProvider, creationalContext));
    InjectableReferenceProvider<Class[]> kubernetesResourcesProvider = this.injectProviderSupplier2.get();
    Class[] kubernetesResources = (Class[]) kubernetesResourcesProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) kubernetesResourcesProvider, creationalContext));
    // The declaring object is obtained first, then the arguments in parameter order, and only then
    // is the method invoked. Any exception it throws reaches create, which rethrows runtime
    // exceptions as they are.
    return beanInstance.kubernetesSerialization(objectMapper, kubernetesResources);
  }

  @Override public KubernetesSerialization get(CreationalContext<KubernetesSerialization> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    return context.get(this, new CreationalContextImpl<KubernetesSerialization>(this));
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  /**
   * Calls the supplier on every request instead of caching the bean in a field.
   */
  @Override public InjectableBean<?> getDeclaringBean() {
    return (InjectableBean<?>) this.declaringProviderSupplier.get();
  }

  @Override public Class<?> getBeanClass() {
    // The bean class is the class that declares the method; the implementation class below is the
    // produced type.
    return KubernetesSerializationProducer.class;
  }

  @Override public Class<?> getImplementationClass() {
    return KubernetesSerialization.class;
  }

  /**
   * As a default bean, it is used only when no other bean provides KubernetesSerialization.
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
      return "KsE1GIjSnjmEJlXOKOxOaZ0uFJI".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return 717305112;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
