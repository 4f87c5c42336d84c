/*
 * Exposes the Operator returned by OperatorProducer.operator(QuarkusConfigurationService,
 * Instance) as an application-scoped default bean. Callers receive a shared client proxy, and the
 * application context later calls create, which performs the steps in doCreate. Those steps fetch
 * the declaring OperatorProducer, resolve the configuration service through
 * injectProviderSupplier1, resolve an Instance of all reconcilers through injectProviderSupplier2
 * and pass both to the producer method. Because the bean is a default bean, another Operator bean
 * takes its place when one exists.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.javaoperatorsdk.operator.Operator;
import io.javaoperatorsdk.operator.OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_Bean implements InjectableBean<Operator>, Supplier<OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_Bean> {
  /**
   * Besides Operator and Object, the bean can also be injected as LifecycleAware.
   */
  private final Set<Type> types;

  private volatile OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy proxy = null;

  private final Supplier<InjectableBean<OperatorProducer>> declaringProviderSupplier;

  /**
   * Provides the QuarkusConfigurationService that doCreate passes as the first producer argument.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier1;

  /**
   * Built inside the constructor instead of being passed in. It supplies the Instance used for
   * dynamic lookup of reconcilers.
   */
  private final Supplier<InjectableReferenceProvider> injectProviderSupplier2;

  private OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy proxy() {
    OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy p = proxy;
    if (p == null) {
      p = new OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy("iVP9FUdoRWOL1LTOFLsx8ApT-PY");
      proxy = p;
    }
    return p;
  }

  public OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_Bean(
        final Supplier<InjectableBean<OperatorProducer>> declaringProviderSupplier,
        final Supplier<InjectableReferenceProvider> injectProviderSupplier1) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.injectProviderSupplier1 = injectProviderSupplier1;
      // Describes the injection point for the producer's Instance<Reconciler<? extends
      // HasMetadata>> parameter with default qualifiers. The method is located reflectively by
      // name and its two parameter classes, and 1 is the zero-based position of the Instance
      // parameter in that method.
      this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[]{new ParameterizedTypeImpl(Class.forName("io.javaoperatorsdk.operator.api.reconciler.Reconciler", false, Thread.currentThread().getContextClassLoader()), new Type[]{WildcardTypeImpl.withUpperBound(Class.forName("io.fabric8.kubernetes.api.model.HasMetadata", false, Thread.currentThread().getContextClassLoader()))})}), Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet<>(), Reflections.findMethod(OperatorProducer.class, "operator", new Class[]{QuarkusConfigurationService.class, Instance.class}), 1, false));
      this.types = Sets.of(Class.forName("io.javaoperatorsdk.operator.processing.LifecycleAware", false, cl), Object.class, Class.forName("io.javaoperatorsdk.operator.Operator", false, cl));
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "iVP9FUdoRWOL1LTOFLsx8ApT-PY";
  }

  @Override public OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_Bean get() {
    return this;
  }

  public Operator create(CreationalContext<Operator> creationalContext) {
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
   * The steps run in order: declaring instance, then the configuration service, then reconcilers,
   * then the producer call. Each argument comes from a child of creationalContext, so dependent
   * objects created for it are released with this Operator.
   */
  private Operator doCreate(CreationalContext<Operator> creationalContext) {
    // The declaring OperatorProducer is a singleton, so this context only serves the lookup and
    // the same producer instance comes back each time.
    CreationalContextImpl<OperatorProducer> beanInstanceCtx = new CreationalContextImpl<>((Contextual) this);
    OperatorProducer beanInstance = (OperatorProducer) this.declaringProviderSupplier.get().get(beanInstanceCtx);
    InjectableReferenceProvider<QuarkusConfigurationService> configurationServiceProvider = this.injectProviderSupplier1.get();
    QuarkusConfigurationService configurationService = (QuarkusConfigurationService) configurationServiceProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) configurationServiceProvider, creationalContext));
    InjectableReferenceProvider<Instance<Reconciler<? extends HasMetadata>>> reconcilersProvider = this.injectProviderSupplier2.get();
    Instance<Reconciler<? extends HasMetadata>> reconcilers = (Instance<Reconciler<? extends HasMetadata>>) reconcilersProvider.get(CreationalContextImpl.child((InjectableReferenceProvider<?>) reconcilersProvider, creationalContext));
    Operator result = beanInstance.operator(configurationService, reconcilers);
    // An application-scoped bean is reached through a proxy that needs a real instance, so a null
    // result is rejected with IllegalProductException instead of being stored.
    if (result == null) {
      throw new IllegalProductException("Normal scoped producer method may not return null: io.quarkiverse.operatorsdk.runtime.OperatorProducer.operator()");
    }
    return result;
  }

  /**
   * Returns the proxy rather than the Operator. doCreate runs only when a proxied method first
   * needs the instance.
   */
  @Override public Operator get(CreationalContext<Operator> creationalContext) {
    return proxy();
  }

  @Override public Set<Type> getTypes() {
    return types;
  }

  @Override public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  /**
   * Returns the OperatorProducer bean, which doCreate also uses to obtain the instance that owns
   * the producer method.
   */
  @Override public InjectableBean<?> getDeclaringBean() {
    return (InjectableBean<?>) this.declaringProviderSupplier.get();
  }

  @Override public Class<?> getBeanClass() {
    return OperatorProducer.class;
  }

  @Override public Class<?> getImplementationClass() {
    return io.javaoperatorsdk.operator.Operator.class;
  }

  /**
   * Marks this bean as the fallback: an Operator bean declared elsewhere in the application is
   * chosen instead of this one.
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
      return "iVP9FUdoRWOL1LTOFLsx8ApT-PY".equals(((InjectableBean<?>) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    return -648559114;
  }

  @Override public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
