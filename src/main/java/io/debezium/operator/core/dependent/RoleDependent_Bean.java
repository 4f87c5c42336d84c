/*
 * Describes the RoleDependent component to the dependency-injection container: the Java types it
 * can be injected as, its application scope, its bean class and its identifier. The container
 * calls create to build a fresh RoleDependent, while get hands out one shared client proxy that
 * proxy() builds on first use and caches in a volatile field. The identifier string appears in
 * proxy(), getIdentifier and equals, and bean identity rests on it alone. The constructor resolves
 * every type reflectively through the thread's context class loader, and any failure there escapes
 * unchanged.
 */
package io.debezium.operator.core.dependent;

public class RoleDependent_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {
  
  /**
   * Filled once in the constructor and returned as is by getTypes. It holds the generic interfaces
   * and superclasses of RoleDependent, parameterized with Role and DebeziumServer, plus Object and
   * RoleDependent itself.
   */
  private final java.util.Set types;
  
  /**
   * Marked volatile so that a proxy written by one thread is seen fully constructed by other
   * threads reading it through proxy().
   */
  private volatile io.debezium.operator.core.dependent.RoleDependent_ClientProxy proxy;
  
  private io.debezium.operator.core.dependent.RoleDependent_ClientProxy proxy() {
    // The field is read once into a local, so the null check and the returned value refer to the
    // same object.
    io.debezium.operator.core.dependent.RoleDependent_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The proxy is given the same identifier that getIdentifier returns, which ties it back to
      // this bean.
      proxy = new io.debezium.operator.core.dependent.RoleDependent_ClientProxy("4Ey6lcolJHN_VJpKAim-pFW9x7M");
      this.proxy = proxy;
    }
    return proxy;
  }

  public RoleDependent_Bean() {
      try {
      // Names are resolved with the context class loader rather than this class's own loader.
      // Passing false to forName loads each class without running its static initializers.
      java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();

      // Each ParameterizedTypeImpl pairs a raw class with its type arguments. For example,
      // KubernetesDependentResource with Role and DebeziumServer stands for
      // KubernetesDependentResource<Role, DebeziumServer>. Two entries nest a further
      // parameterized type as an argument.
      types = io.quarkus.arc.impl.Sets.of(
          // Generic type: io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected<io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.GarbageCollected", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter<io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.Deleter", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.CRUDKubernetesDependentResource", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.DependentResource", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.Creator<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.Creator", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Object
          java.lang.Object.class,
          // io.debezium.operator.core.dependent.RoleDependent
          java.lang.Class.forName("io.debezium.operator.core.dependent.RoleDependent", false, cl),
          // Generic type: io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator<io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig<io.fabric8.kubernetes.api.model.rbac.Role>>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.managed.DependentResourceConfigurator", false, cl),
              new java.lang.reflect.Type[] {
                      new io.quarkus.arc.impl.ParameterizedTypeImpl(
                              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig", false, cl),
                              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl))}),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.Matcher<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.Matcher", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer<io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.api.reconciler.dependent.EventSourceReferencer", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.Updater<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.Updater", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)),
          // Generic type: io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer, io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer>>
          new io.quarkus.arc.impl.ParameterizedTypeImpl(
              java.lang.Class.forName("io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource", false, cl),
              java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
              java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl),
              new io.quarkus.arc.impl.ParameterizedTypeImpl(
                      java.lang.Class.forName("io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource", false, cl),
                      java.lang.Class.forName("io.fabric8.kubernetes.api.model.rbac.Role", false, cl),
                      java.lang.Class.forName("io.debezium.operator.api.model.DebeziumServer", false, cl)))
      );
    } catch (Throwable t) {
      // rethrow throws t itself, so a ClassNotFoundException or any other throwable leaves the
      // constructor unwrapped, even though the constructor declares no checked exceptions.
      throw rethrow(t);
    }
  
  }
  
  @Override
  public java.lang.String getIdentifier() {
    // This string must match the one passed to the proxy and the one compared in equals. Changing
    // one copy alone would split the bean's identity.
    return "4Ey6lcolJHN_VJpKAim-pFW9x7M";
  }
  
  @Override
  public java.lang.Object get() {
    // The Supplier view returns this bean object itself, not a RoleDependent instance.
    return this;
  }

  private io.debezium.operator.core.dependent.RoleDependent doCreate(jakarta.enterprise.context.spi.CreationalContext context) {
    // The creational context is not used. The instance comes from the no-argument constructor, and
    // nothing is injected into it here.
    return new io.debezium.operator.core.dependent.RoleDependent();
  }
  @Override
  public io.debezium.operator.core.dependent.RoleDependent create(jakarta.enterprise.context.spi.CreationalContext context) {
    // Runtime exceptions from doCreate pass through unchanged. Any other exception is wrapped in a
    // CreationException, so callers only ever see unchecked failures.
    try {
      return doCreate(context);
    } catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) e;
      }
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }
  
  @Override
  public io.debezium.operator.core.dependent.RoleDependent get(jakarta.enterprise.context.spi.CreationalContext context) {
      // Callers receive the shared client proxy, not the instance that create builds. The context
      // argument is ignored.
      return proxy();
  }
  
  @Override
  public java.util.Set getTypes() {
    return types;
  }
  
  @Override
  public java.lang.Class getScope() {
    // With application scope there is one contextual instance for the whole application, and it is
    // reached through the client proxy.
    return jakarta.enterprise.context.ApplicationScoped.class;
  }
  
  @Override
  public java.lang.Class getBeanClass() {
    return io.debezium.operator.core.dependent.RoleDependent.class;
  }
  
  @Override
  public boolean isSuppressed() {
    // Returning false means the container never treats this bean as disabled.
    return false;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Equality compares identifiers, not classes. Any InjectableBean whose getIdentifier returns
    // the same string counts as equal to this one.
    if (o instanceof io.quarkus.arc.InjectableBean) {
      io.quarkus.arc.InjectableBean thatBean = (io.quarkus.arc.InjectableBean) o;
      return "4Ey6lcolJHN_VJpKAim-pFW9x7M".equals(thatBean.getIdentifier());
    } else {
      return false;
    }
  }
  
  @Override
  public int hashCode() {
    // A fixed value that ignores all state, so every instance of this class hashes the same, in
    // line with equals.
    return 1724312910;
  }
    
  @Override
  public String toString() {
    // Formatting is delegated to Beans.toString, which receives this bean.
    return io.quarkus.arc.impl.Beans.toString(this);
  }
  
  /**
   * The cast to T is unchecked, because T is erased to Throwable, so x is thrown as is, checked or
   * not. The RuntimeException return type lets callers write throw rethrow(t) as a statement that
   * ends the block.
   */
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
  }
}
