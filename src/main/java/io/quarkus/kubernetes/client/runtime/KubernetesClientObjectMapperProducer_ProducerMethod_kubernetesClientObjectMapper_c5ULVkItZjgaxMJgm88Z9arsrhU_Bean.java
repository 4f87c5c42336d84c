/*
 * Describes a singleton producer-method bean whose ObjectMapper comes from calling
 * kubernetesClientObjectMapper on the shared KubernetesClientObjectMapperProducer instance. That
 * call receives a list of the customizer beans resolved under the All qualifier. The bean carries
 * the KubernetesClientObjectMapper and Any qualifiers, so an injection point needs that qualifier
 * or Any to receive it, and it is marked as a default bean. A lookup goes through the Singleton
 * context into create and doCreate. doCreate fetches the declaring instance and the customizer
 * list, then invokes the producer method.
 */
package io.quarkus.kubernetes.client.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.All_ArcAnnotationLiteral;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ListProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.kubernetes.client.KubernetesClientObjectMapper;
import io.quarkus.kubernetes.client.KubernetesClientObjectMapperCustomizer;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_c5ULVkItZjgaxMJgm88Z9arsrhU_Bean implements InjectableBean<ObjectMapper>, Supplier<KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_c5ULVkItZjgaxMJgm88Z9arsrhU_Bean> {
  private final Set<Type> types;

  private final Set<Annotation> qualifiers;

  /**
   * This supplier yields the declaring class bean. It is only called inside doCreate and
   * getDeclaringBean, never in the constructor.
   */
  private final Supplier<InjectableBean<KubernetesClientObjectMapperProducer>> declaringProviderSupplier;

  /**
   * A fixed supplier that always returns the one ListProvider built in the constructor.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  public KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_c5ULVkItZjgaxMJgm88Z9arsrhU_Bean(
        final Supplier<InjectableBean<KubernetesClientObjectMapperProducer>> declaringProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      // The list provider is built once for parameter index 0 of the
      // kubernetesClientObjectMapper(List) method, which is located by reflection here. It uses
      // the All qualifier, and this bean is passed in as well.
      this.injectProviderSupplier1 = new FixedValueSupplier(new ListProvider(KubernetesClientObjectMapperCustomizer.class,
          new ParameterizedTypeImpl(List.class, KubernetesClientObjectMapperCustomizer.class),
          new HashSet<>(Arrays.asList(All_ArcAnnotationLiteral.INSTANCE)), this,
          new HashSet<>(Arrays.asList(All_ArcAnnotationLiteral.INSTANCE)),
          Reflections.findMethod(KubernetesClientObjectMapperProducer.class, "kubernetesClientObjectMapper", new Class[]{List.class}), 0, false, false));
      // The bean is exposed as ObjectMapper and as Object. The class is loaded without
      // initialization through the context class loader.
      this.types = Sets.of(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", false, cl), Object.class);
      // Without Default among its qualifiers, this bean does not match a plain ObjectMapper
      // injection point.
      this.qualifiers = Sets.of(KubernetesClientObjectMapper.Literal.INSTANCE, Any.Literal.INSTANCE);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "c5ULVkItZjgaxMJgm88Z9arsrhU";
  }

  @Override public KubernetesClientObjectMapperProducer_ProducerMethod_kubernetesClientObjectMapper_c5ULVkItZjgaxMJgm88Z9arsrhU_Bean get() {
    return this;
  }

  public ObjectMapper create(CreationalContext<ObjectMapper> creationalContext) {
    try {
      return doCreate(creationalContext);
    } catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  private ObjectMapper doCreate(CreationalContext<ObjectMapper> creationalContext) {
    // The producer instance is fetched with a separate creational context owned by this bean, not
    // with the one passed in.
    CreationalContextImpl<KubernetesClientObjectMapperProducer> beanInstanceCtx = new CreationalContextImpl<>((Contextual) this);
    // Because the declaring bean is a singleton, this returns the same producer instance on every
    // creation.
    KubernetesClientObjectMapperProducer beanInstance = (KubernetesClientObjectMapperProducer) this.declaringProviderSupplier.get().get(beanInstanceCtx);
    InjectableReferenceProvider<List<KubernetesClientObjectMapperCustomizer>> customizersProvider = this.injectProviderSupplier1.get();
    // The list is resolved with a child of the caller's creational context, so any dependent
    // objects it creates are tied to this ObjectMapper's creation.
    List<KubernetesClientObjectMapperCustomizer> customizers = (List<KubernetesClientObjectMapperCustomizer>) customizersProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) customizersProvider, creationalContext));
    // The producer method receives the resolved customizers, and whatever it returns becomes the
    // bean instance.
    return beanInstance.kubernetesClientObjectMapper(customizers);
  }

  @Override public ObjectMapper get(CreationalContext<ObjectMapper> creationalContext) {
    Context context = Arc.container().getActiveContext(Singleton.class);
    // The context argument is ignored. The Singleton context creates the mapper once and returns
    // it afterwards.
    return context.get(this, new CreationalContextImpl<ObjectMapper>(this));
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

  @Override public InjectableBean<?> getDeclaringBean() {
    // Calls the supplier on every invocation and returns the declaring class bean.
    return (InjectableBean<?>) this.declaringProviderSupplier.get();
  }

  @Override public Class<?> getBeanClass() {
    return KubernetesClientObjectMapperProducer.class;
  }

  @Override public Class<?> getImplementationClass() {
    return ObjectMapper.class;
  }

  /**
   * As a default bean, it is used only when no other bean offers the same type and qualifiers.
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
      // Equality is by identifier only.
      return "c5ULVkItZjgaxMJgm88Z9arsrhU".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // Fixed hash shared by all instances of this class.
    return 1939147606;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The throwable is thrown as is; the declared return value is never produced.
    throw (T) thrown;
  }
}
