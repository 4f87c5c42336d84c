/*
 * Stands in for a ServiceAccountDependent bean held by the Arc container. Each overridden method
 * looks up the application-scoped instance and forwards the call to it, so every holder of this
 * object reaches the one shared instance the container manages. The constructor resolves the bean
 * metadata and the context for its scope once, keeps both in final fields, and every call reuses
 * them. Methods callable from here are invoked directly on the delegate. The rest go through
 * Reflections.invokeMethod, which names the declaring framework class and the erased parameter
 * types. While bean is still null, each method runs the superclass body on the proxy itself.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.ServiceAccount;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult;
import io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.Matcher.Result;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher;
import io.javaoperatorsdk.operator.processing.event.EventSourceRetriever;
import io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnAddFilter;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnDeleteFilter;
import io.javaoperatorsdk.operator.processing.event.source.filter.OnUpdateFilter;
import io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

import java.util.Optional;

public class ServiceAccountDependent_ClientProxy extends ServiceAccountDependent implements ClientProxy {

  /**
   * Bean metadata for the identifier given to the constructor. Every method tests it for null to
   * pick between forwarding and running the inherited body.
   */
  private final InjectableBean bean;
  /**
   * First context registered for the bean's scope, which delegate() reads. If getContexts returns
   * an empty list, get(0) throws and construction fails.
   */
  private final InjectableContext context;

  /**
   * Fields are assigned only after the superclass constructor returns, so any override that
   * constructor calls sees bean as null and takes the super branch. If container.bean returns null
   * for the identifier, the getScope call below throws a NullPointerException.
   */
  public ServiceAccountDependent_ClientProxy(String identifier) {
    final ArcContainer container = Arc.container();
    this.bean = container.bean(identifier);
    this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
  }

  // Resolves the application-scoped instance every call is forwarded to.
  private ServiceAccountDependent delegate() {
    // The proxy keeps no instance reference of its own. Each forwarded call asks the context
    // afresh and casts the result to ServiceAccountDependent.
    return (ServiceAccountDependent) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  /**
   * Returns the real instance rather than this proxy, so code that unwraps proxies works on the
   * delegate.
   */
  @Override
  public Object arc_contextualInstance() {
    return delegate();
  }

  /**
   * Exposes the bean metadata captured at construction. It is null only while the superclass
   * constructor is still running.
   */
  public InjectableBean arc_bean() {
    return bean;
  }

  /**
   * The filter is stored on the delegate, where the delegate's later applyFilters call will find
   * it. On the super branch it lands in the proxy's own inherited state, which the delegate never
   * reads.
   */
  @Override
  public void setOnDeleteFilter(
      final OnDeleteFilter<ServiceAccount> onDeleteFilter) {
    if (bean != null) {
      this.delegate().setOnDeleteFilter(onDeleteFilter);
    } else {
      super.setOnDeleteFilter(onDeleteFilter);
    }
  }

  /**
   * The desired ServiceAccount comes entirely from the delegate's implementation; the proxy adds
   * no logic of its own.
   */
  @Override
  public ServiceAccount desired(final DebeziumServer dataSync, final Context<DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().desired(dataSync, context);
    } else {
      return super.desired(dataSync, context);
    }
  }

  // Protected methods of the delegate are reached through reflection.
  @Override
  public io.fabric8.kubernetes.api.model.ServiceAccount handleCreate(io.fabric8.kubernetes.api.model.ServiceAccount desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    // The Class array holds the erased parameter types of AbstractDependentResource.handleCreate.
    // The generic desired resource becomes Object and the primary becomes HasMetadata. A list that
    // does not match the declaration exactly makes the method lookup fail at run time instead of
    // at compile time.
    if (bean != null) {
      return (io.fabric8.kubernetes.api.model.ServiceAccount) Reflections.invokeMethod(AbstractDependentResource.class, "handleCreate",
          new Class<?>[] { Object.class, HasMetadata.class, Context.class },
          this.delegate(),
          new Object[] { desired, primary, context });
    } else {
      return super.handleCreate(desired, primary, context);
    }
  }

  /**
   * This overload differs from the two-argument one only by its two trailing String parameters.
   * The Class array (HasMetadata, HasMetadata, String, String) is therefore what selects it from
   * KubernetesDependentResource.
   */
  @Override
  public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.ServiceAccount secondary, io.debezium.operator.api.model.DebeziumServer primary,
      final String propertyName, final String refResourceType) {
    if (bean != null) {
      Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
          new Class<?>[] { HasMetadata.class, HasMetadata.class, String.class, String.class },
          this.delegate(),
          new Object[] { secondary, primary, propertyName, refResourceType });
    } else {
      super.addSecondaryToPrimaryMapperAnnotations(secondary, primary, propertyName, refResourceType);
    }
  }

  /**
   * Four-argument match is forwarded unchanged. Which comparison runs is decided by the delegate,
   * not by the proxy.
   */
  @Override
  public Result match(io.fabric8.kubernetes.api.model.ServiceAccount actualResource,
      io.fabric8.kubernetes.api.model.ServiceAccount desired,
      io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().match(actualResource, desired, primary, context);
    } else {
      return super.match(actualResource, desired, primary, context);
    }
  }

  /**
   * The reflective call returns a boxed Boolean as Object, and the cast to boolean unboxes it.
   */
  @Override
  public boolean isCreatable() {
    if (bean != null) {
      return (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isCreatable",
          new Class<?>[] {},
          this.delegate(),
          new Object[] {});
    } else {
      return super.isCreatable();
    }
  }

  /**
   * Creation runs on the delegate, so any state it records afterwards belongs to the shared
   * instance.
   */
  @Override
  public io.fabric8.kubernetes.api.model.ServiceAccount create(io.fabric8.kubernetes.api.model.ServiceAccount target, io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().create(target, primary, context);
    } else {
      return super.create(target, primary, context);
    }
  }

  /**
   * Declared with the raw InformerEventSource type. The delegate's result is passed back without
   * any further check.
   */
  @Override
  public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource(final EventSourceContext context) {
    if (bean != null) {
      return this.delegate().initEventSource(context);
    } else {
      return super.initEventSource(context);
    }
  }

  /**
   * The lookup uses ResourceEventSource, the erased parameter type declared in
   * AbstractEventSourceHolderDependentResource, even though this override accepts an
   * InformerEventSource. Naming InformerEventSource in the array would not find the method.
   */
  @Override
  public void setEventSource(
      io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.ServiceAccount, io.debezium.operator.api.model.DebeziumServer> resourceEventSource) {
    if (bean != null) {
      Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "setEventSource",
          new Class<?>[] { ResourceEventSource.class },
          this.delegate(),
          new Object[] { resourceEventSource });
    } else {
      super.setEventSource(resourceEventSource);
    }
  }

  /**
   * Whether server-side apply is used is answered by the delegate for the given context. The
   * primitive result is unboxed from the reflective call.
   */
  @Override
  public boolean useSSA(final Context<DebeziumServer> context) {
    if (bean != null) {
      return (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "useSSA",
          new Class<?>[] { Context.class },
          this.delegate(),
          new Object[] { context });
    } else {
      return super.useSSA(context);
    }
  }

  /**
   * The event source name is recorded on the delegate, so later event source resolution on the
   * same instance uses it.
   */
  @Override
  public void useEventSourceWithName(final java.lang.String eventSourceName) {
    if (bean != null) {
      this.delegate().useEventSourceWithName(eventSourceName);
    } else {
      super.useEventSourceWithName(eventSourceName);
    }
  }

  @Override
  public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.ServiceAccount desired,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return (ReconcileResult) Reflections.invokeMethod(AbstractDependentResource.class, "reconcile",
          new Class<?>[] { HasMetadata.class, Object.class, Context.class },
          this.delegate(),
          new Object[] { primary, desired, context });
    } else {
      return super.reconcile(primary, desired, context);
    }
  }

  /**
   * The class given to invokeMethod is KubernetesDependentResource, the one that declares
   * handleDelete, rather than AbstractDependentResource. The declaring class must be named for the
   * lookup to succeed.
   */
  @Override
  public void handleDelete(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.ServiceAccount secondary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      Reflections.invokeMethod(KubernetesDependentResource.class, "handleDelete",
          new Class<?>[] { HasMetadata.class, Object.class, Context.class },
          this.delegate(),
          new Object[] { primary, secondary, context });
    } else {
      super.handleDelete(primary, secondary, context);
    }
  }

  /**
   * Configures the delegate with an already built informer event source. The proxy's inherited
   * event-source state is left untouched on this branch.
   */
  @Override
  public void configureWith(
      final InformerEventSource<ServiceAccount, DebeziumServer> eventSource) {
    if (bean != null) {
      this.delegate().configureWith(eventSource);
    } else {
      super.configureWith(eventSource);
    }
  }

  /**
   * Runs on the delegate so it applies the filters that the setOn...Filter methods stored there
   * through this proxy. Called on the proxy's own state, it would see none of them.
   */
  @Override
  public void applyFilters() {
    if (bean != null) {
      Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "applyFilters",
          new Class<?>[] {}, this.delegate(), new Object[] {});
    } else {
      super.applyFilters();
    }
  }

  /**
   * Reference metadata is added to the desired resource object passed in, so the caller sees the
   * change on its own argument after the call.
   */
  @Override
  public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.ServiceAccount desired, io.debezium.operator.api.model.DebeziumServer primary) {
    if (bean != null) {
      Reflections.invokeMethod(KubernetesDependentResource.class, "addReferenceHandlingMetadata",
          new Class<?>[] { HasMetadata.class, HasMetadata.class },
          this.delegate(),
          new Object[] { desired, primary });
    } else {
      super.addReferenceHandlingMetadata(desired, primary);
    }
  }

  /**
   * Like the other filter setters, this writes to the delegate, which applyFilters later reads.
   */
  @Override
  public void setOnUpdateFilter(
      final OnUpdateFilter<ServiceAccount> onUpdateFilter) {
    if (bean != null) {
      this.delegate().setOnUpdateFilter(onUpdateFilter);
    } else {
      super.setOnUpdateFilter(onUpdateFilter);
    }
  }

  /**
   * Public entry point for a reconcile pass. Once inside the delegate, its own calls to
   * handleCreate, handleUpdate and the like run on the delegate directly and never come back
   * through this proxy.
   */
  @Override
  public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().reconcile(primary, context);
    } else {
      return super.reconcile(primary, context);
    }
  }

  /**
   * The key parameter is passed through unchanged along with the primary, the actual resource and
   * the context.
   */
  @Override
  public void deleteTargetResource(io.debezium.operator.api.model.DebeziumServer desired, io.fabric8.kubernetes.api.model.ServiceAccount actual, final String key,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      this.delegate().deleteTargetResource(desired, actual, key, context);
    } else {
      super.deleteTargetResource(desired, actual, key, context);
    }
  }

  /**
   * The returned ServiceAccount is whatever the delegate's update produces; the proxy does not
   * alter it.
   */
  @Override
  public io.fabric8.kubernetes.api.model.ServiceAccount update(io.fabric8.kubernetes.api.model.ServiceAccount actual, io.fabric8.kubernetes.api.model.ServiceAccount desired, io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().update(actual, desired, primary, context);
    } else {
      return super.update(actual, desired, primary, context);
    }
  }

  @Override
  public InformerConfigurationBuilder<ServiceAccount> informerConfigurationBuilder() {
    if (bean != null) {
      // invokeMethod returns Object, so the cast to the generic builder type is unchecked. A wrong
      // runtime type would only fail where the builder is used.
      return (InformerConfigurationBuilder<ServiceAccount>) Reflections.invokeMethod(KubernetesDependentResource.class,
          "informerConfigurationBuilder",
          new Class<?>[] {},
          this.delegate(),
          new Object[] {});
    } else {
      return super.informerConfigurationBuilder();
    }
  }

  @Override
  public io.fabric8.kubernetes.api.model.ServiceAccount handleUpdate(io.fabric8.kubernetes.api.model.ServiceAccount actual,
      io.fabric8.kubernetes.api.model.ServiceAccount desired,
      io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      // The parameter list is erased to Object, Object, HasMetadata, Context, in the order actual,
      // desired, primary, context.
      return (io.fabric8.kubernetes.api.model.ServiceAccount) Reflections.invokeMethod(AbstractDependentResource.class, "handleUpdate",
          new Class<?>[] { Object.class, Object.class, HasMetadata.class, Context.class },
          this.delegate(),
          new Object[] { actual, desired, primary, context });
    } else {
      return super.handleUpdate(actual, desired, primary, context);
    }
  }

  @Override
  public void onCreated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.ServiceAccount created, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      // onCreated is declared in AbstractEventSourceHolderDependentResource, so that class is
      // named for the lookup. Its effects apply to the event source held by the delegate.
      Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onCreated",
          new Class<?>[] { HasMetadata.class, Object.class, Context.class },
          this.delegate(),
          new Object[] { primary, created, context });
    } else {
      super.onCreated(primary, created, context);
    }
  }

  /**
   * Stores the add filter on the delegate, for the same reason as the update and delete filter
   * setters.
   */
  @Override
  public void setOnAddFilter(
      final OnAddFilter<ServiceAccount> onAddFilter) {
    if (bean != null) {
      this.delegate().setOnAddFilter(onAddFilter);
    } else {
      super.setOnAddFilter(onAddFilter);
    }
  }

  /**
   * Unlike isCreatable and isUpdatable, this check is reached with a direct call, so no reflection
   * or unboxing is involved.
   */
  @Override
  public boolean isDeletable() {
    if (bean != null) {
      return this.delegate().isDeletable();
    } else {
      return super.isDeletable();
    }
  }

  /**
   * Event source resolution updates the delegate. A later eventSource() call on the proxy, which
   * also forwards, then returns what was resolved here.
   */
  @Override
  public void resolveEventSource(
      final EventSourceRetriever<DebeziumServer> source) {
    if (bean != null) {
      this.delegate().resolveEventSource(source);
    } else {
      super.resolveEventSource(source);
    }
  }

  /**
   * Forwarding means that logging the proxy prints the delegate's text. During superclass
   * construction it prints the proxy's inherited form instead.
   */
  @Override
  public java.lang.String toString() {
    if (bean != null) {
      return this.delegate().toString();
    } else {
      return super.toString();
    }
  }

  @Override
  public Optional<InformerEventSource<ServiceAccount, DebeziumServer>> eventSource(
      final EventSourceContext<DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().eventSource(context);
    } else {
      return super.eventSource(context);
    }
  }

  @Override
  public InformerEventSource<ServiceAccount, DebeziumServer> createEventSource(
      final EventSourceContext<DebeziumServer> context) {
    if (bean != null) {
      // Reached through KubernetesDependentResource with EventSourceContext as the only parameter
      // type. The result is cast unchecked to the typed InformerEventSource.
      return (InformerEventSource<ServiceAccount, DebeziumServer>) Reflections.invokeMethod(
          KubernetesDependentResource.class, "createEventSource",
          new Class<?>[] { EventSourceContext.class },
          this.delegate(),
          new Object[] { context });
    } else {
      return super.createEventSource(context);
    }
  }

  @Override
  public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.ServiceAccount secondary, io.debezium.operator.api.model.DebeziumServer primary) {
    if (bean != null) {
      Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
          new Class<?>[] { HasMetadata.class, HasMetadata.class },
          this.delegate(),
          new Object[] { secondary, primary });
    } else {
      super.addSecondaryToPrimaryMapperAnnotations(secondary, primary);
    }
  }

  /**
   * Returns the configuration the delegate received through configureWith(config). It is empty if
   * nothing was configured on the delegate.
   */
  @Override
  public Optional<KubernetesDependentResourceConfig<ServiceAccount>> configuration() {
    if (bean != null) {
      return this.delegate().configuration();
    } else {
      return super.configuration();
    }
  }

  /**
   * Reads the delegate's current event source without building one.
   */
  @Override
  public Optional<InformerEventSource<ServiceAccount, DebeziumServer>> eventSource() {
    if (bean != null) {
      return this.delegate().eventSource();
    } else {
      return super.eventSource();
    }
  }

  /**
   * Three-argument match leaves the desired resource to the delegate, unlike the overloads that
   * take it explicitly.
   */
  @Override
  public Result match(io.fabric8.kubernetes.api.model.ServiceAccount actualResource,
      io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().match(actualResource, primary, context);
    } else {
      return super.match(actualResource, primary, context);
    }
  }

  /**
   * Declared with a raw Optional. The element type depends on the delegate's implementation.
   */
  @Override
  public Optional getSecondaryResource(io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      return this.delegate().getSecondaryResource(primary, context);
    } else {
      return super.getSecondaryResource(primary, context);
    }
  }

  @Override
  public boolean isUpdatable() {
    if (bean != null) {
      // Same boxed-to-primitive path as isCreatable, against the method declared in
      // AbstractDependentResource.
      return (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isUpdatable",
          new Class<?>[] {},
          this.delegate(),
          new Object[] {});
    } else {
      return super.isUpdatable();
    }
  }

  @Override
  public void
      setResourceDiscriminator(
          final ResourceDiscriminator<ServiceAccount, DebeziumServer> resourceDiscriminator) {
    // The discriminator is stored on the delegate, where its lookups of the secondary resource
    // will use it.
    if (bean != null) {
      this.delegate().setResourceDiscriminator(resourceDiscriminator);
    } else {
      super.setResourceDiscriminator(resourceDiscriminator);
    }
  }

  @Override
  public void
      delete(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    // Deletion for the primary is carried out by the delegate's own implementation.
    if (bean != null) {
      this.delegate().delete(primary, context);
    } else {
      super.delete(primary, context);
    }
  }

  @Override
  public Resource prepare(io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context, io.fabric8.kubernetes.api.model.ServiceAccount desired, io.debezium.operator.api.model.DebeziumServer primary,
      final String key) {
    if (bean != null) {
      // The Object array follows the declared order context, desired, primary, key. Swapping
      // desired and primary would still pass the HasMetadata type check but hand the method the
      // wrong objects.
      return (Resource) Reflections.invokeMethod(KubernetesDependentResource.class, "prepare",
          new Class<?>[] { Context.class, HasMetadata.class, HasMetadata.class, String.class },
          this.delegate(),
          new Object[] { context, desired, primary, key });
    } else {
      return super.prepare(context, desired, primary, key);
    }
  }

  @Override
  public void configureWith(
      final KubernetesDependentResourceConfig<ServiceAccount> config) {
    if (bean != null) {
      // This overload takes a configuration rather than an event source; the overloads are told
      // apart by their parameter types.
      this.delegate().configureWith(config);
    } else {
      super.configureWith(config);
    }
  }

  @Override
  public boolean addOwnerReference() {
    if (bean != null) {
      // Whether an owner reference is added is decided by the delegate. The boolean is unboxed
      // from the reflective result.
      return (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "addOwnerReference",
          new Class<?>[] {},
          this.delegate(),
          new Object[] {});
    } else {
      return super.addOwnerReference();
    }
  }

  @Override
  public Result match(io.fabric8.kubernetes.api.model.ServiceAccount actualResource,
      io.fabric8.kubernetes.api.model.ServiceAccount desired,
      io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.ServiceAccount> updaterMatcher,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      // Five-argument match passes the ResourceUpdaterMatcher through so the delegate can compare
      // with it.
      return this.delegate().match(actualResource, desired, primary, updaterMatcher, context);
    } else {
      return super.match(actualResource, desired, primary, updaterMatcher, context);
    }
  }

  @Override
  public void addMetadata(final boolean addKubernetesDependentLabel, io.fabric8.kubernetes.api.model.ServiceAccount desired,
      io.fabric8.kubernetes.api.model.ServiceAccount actual, io.debezium.operator.api.model.DebeziumServer primary,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      // The primitive flag is declared as boolean.class but travels in the Object array as a boxed
      // Boolean, which reflection unboxes when it invokes the method.
      Reflections.invokeMethod(KubernetesDependentResource.class, "addMetadata",
          new Class<?>[] { boolean.class, HasMetadata.class, HasMetadata.class, HasMetadata.class, Context.class },
          this.delegate(),
          new Object[] { addKubernetesDependentLabel, desired, actual, primary, context });
    } else {
      super.addMetadata(addKubernetesDependentLabel, desired, actual, primary, context);
    }
  }

  @Override
  public Class<ServiceAccount> resourceType() {
    if (bean != null) {
      // Returns the delegate's resource type, ServiceAccount by the declared return type.
      return this.delegate().resourceType();
    } else {
      return super.resourceType();
    }
  }

  @Override
  public void onUpdated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.ServiceAccount old, io.fabric8.kubernetes.api.model.ServiceAccount updated,
      io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
    if (bean != null) {
      // Looked up on AbstractEventSourceHolderDependentResource with HasMetadata, Object, Object,
      // Context, carrying the old and updated resources in that order.
      Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onUpdated",
          new Class<?>[] { HasMetadata.class, Object.class, Object.class, Context.class },
          this.delegate(),
          new Object[] { primary, old, updated, context });
    } else {
      super.onUpdated(primary, old, updated, context);
    }
  }

}
