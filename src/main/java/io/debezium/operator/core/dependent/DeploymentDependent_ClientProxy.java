/*
 * Forwards calls made on a DeploymentDependent-typed reference to the instance the ArC container
 * holds for one bean. The constructor resolves the bean and a context for its scope once. Each
 * overridden method then asks delegate() for the current instance and calls the same method on it.
 * It uses the inherited implementation on this object only when no bean is held. Public methods
 * are called directly on the delegate. Protected ones declared in the Java Operator SDK
 * dependent-resource classes are reached through Reflections.invokeMethod, with the declaring
 * class and erased parameter types.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.EventSourceContext;
import io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator;
import io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult;
import io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.Matcher;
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

/*
 * ArC client proxy forwarding calls to the contextual DeploymentDependent instance.
 * Non-public inherited methods are reached through reflection.
 */
public class DeploymentDependent_ClientProxy extends DeploymentDependent implements ClientProxy {

    /**
     * Bean metadata resolved from the identifier at construction. In every forwarding method,
     * whether it is non-null decides between the delegate path and the inherited one.
     */
    private final InjectableBean bean;
    /**
     * Context for the bean's scope, fixed at construction. The proxy stores no instance;
     * delegate() reads one from this context on each call.
     */
    private final InjectableContext context;

    /**
     * Both fields are read from Arc.container() here, so the container must be available when the
     * proxy is built.
     */
    public DeploymentDependent_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);

        // getContexts returns the contexts registered for the bean's scope annotation. Only the
        // first one is kept, so every delegate lookup goes through that context.
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call instead of caching it, so each forwarded method reaches
     * whatever instance the context holds at that moment. The cast assumes the bean produces a
     * DeploymentDependent.
     */
    private DeploymentDependent delegate() {
        return (DeploymentDependent) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the resolved delegate rather than this proxy, so a caller that unwraps the proxy
        // gets the object whose state the forwarded calls change.
        return delegate();
    }

    /**
     * Gives out the bean metadata found in the constructor without resolving an instance.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Filter setters are forwarded, so the filter is stored on the delegate, the same object that
     * the forwarded applyFilters and event-source calls act on, and not on this proxy's inherited
     * fields.
     */
    @Override
    public void setOnUpdateFilter(OnUpdateFilter<Deployment> onUpdateFilter) {
        if (bean != null) {
            delegate().setOnUpdateFilter(onUpdateFilter);
        } else {
            super.setOnUpdateFilter(onUpdateFilter);
        }
    }

    /**
     * The chosen event-source name is kept on the delegate, next to the rest of its configuration,
     * because resolveEventSource is forwarded there too.
     */
    @Override
    public void useEventSourceWithName(String name) {
        if (bean != null) {
            delegate().useEventSourceWithName(name);
        } else {
            super.useEventSourceWithName(name);
        }
    }

    @Override
    public void setOnDeleteFilter(OnDeleteFilter<Deployment> onDeleteFilter) {
        if (bean != null) {
            delegate().setOnDeleteFilter(onDeleteFilter);
        } else {
            super.setOnDeleteFilter(onDeleteFilter);
        }
    }

    /**
     * Forwarded like the filters, so the discriminator belongs to the delegate that later resolves
     * secondary resources.
     */
    @Override
    public void setResourceDiscriminator(ResourceDiscriminator<Deployment, DebeziumServer> resourceDiscriminator) {
        if (bean != null) {
            delegate().setResourceDiscriminator(resourceDiscriminator);
        } else {
            super.setResourceDiscriminator(resourceDiscriminator);
        }
    }

    /**
     * isCreatable is invoked reflectively with empty parameter-type and argument arrays, because
     * it takes no arguments. The (boolean) cast unboxes the Object that reflection returns.
     */
    @Override
    public boolean isCreatable() {
        return bean != null ? (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isCreatable", new Class[] {}, delegate(),
                new Object[] {}) : super.isCreatable();
    }

    @Override
    public Deployment desired(DebeziumServer primary, Context<DebeziumServer> context) {
        // Builds the desired Deployment on the delegate; this method is public, so it is called
        // directly.
        return bean != null ? delegate().desired(primary, context) : super.desired(primary, context);
    }

    @Override
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // The fully qualified types here are the same classes as the imports. This two-argument
        // reconcile is public and called directly, while the three-argument overload further down
        // goes through reflection.
        return bean != null ? delegate().reconcile(primary, context) : super.reconcile(primary, context);
    }

    @Override
    public io.fabric8.kubernetes.api.model.apps.Deployment handleCreate(io.fabric8.kubernetes.api.model.apps.Deployment desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // Reflection needs erased parameter types. desired is declared with a type variable in the
        // SDK class, so it appears as Object.class, and primary appears as HasMetadata.class.
        // Listing Deployment.class or DebeziumServer.class would not match the declared method.
        return bean != null ? (io.fabric8.kubernetes.api.model.apps.Deployment) Reflections.invokeMethod(AbstractDependentResource.class, "handleCreate", new Class[] { Object.class, HasMetadata.class, Context.class }, delegate(),
                new Object[] { desired, primary, context }) : super.handleCreate(desired, primary, context);
    }

    @Override
    public io.fabric8.kubernetes.api.model.apps.Deployment handleUpdate(io.fabric8.kubernetes.api.model.apps.Deployment actual, io.fabric8.kubernetes.api.model.apps.Deployment desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // The same erasure applies with two type-variable parameters: the array reads Object,
        // Object, HasMetadata, Context for actual, desired, primary and context. The result is
        // cast back to Deployment.
        return bean != null ? (io.fabric8.kubernetes.api.model.apps.Deployment) Reflections.invokeMethod(AbstractDependentResource.class, "handleUpdate",
                new Class[] { Object.class, Object.class, HasMetadata.class, Context.class }, delegate(),
                new Object[] { actual, desired, primary, context }) : super.handleUpdate(actual, desired, primary, context);
    }

    @Override
    public Optional getSecondaryResource(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // Raw Optional return type; the delegate's value is passed through unchanged.
        return bean != null ? delegate().getSecondaryResource(primary, context) : super.getSecondaryResource(primary, context);
    }

    @Override
    public void handleDelete(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.apps.Deployment secondary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The class passed names where the method is looked up, here
            // KubernetesDependentResource rather than AbstractDependentResource. Note the
            // parameter order: primary comes first as HasMetadata, then secondary as Object.
            Reflections.invokeMethod(KubernetesDependentResource.class, "handleDelete", new Class[] { HasMetadata.class, Object.class, Context.class }, delegate(),
                    new Object[] { primary, secondary, context });
        } else {
            super.handleDelete(primary, secondary, context);
        }
    }

    @Override
    public void onUpdated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.apps.Deployment oldResource, io.fabric8.kubernetes.api.model.apps.Deployment newResource, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Event-source callbacks are looked up on AbstractEventSourceHolderDependentResource.
            // Both resource parameters erase to Object.class, giving HasMetadata, Object, Object,
            // Context for primary, oldResource, newResource and context in that order.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onUpdated", new Class[] { HasMetadata.class, Object.class, Object.class, Context.class }, delegate(),
                    new Object[] { primary, oldResource, newResource, context });
        } else {
            super.onUpdated(primary, oldResource, newResource, context);
        }
    }

    @Override
    public void setOnAddFilter(OnAddFilter<Deployment> onAddFilter) {
        if (bean != null) {
            delegate().setOnAddFilter(onAddFilter);
        } else {
            super.setOnAddFilter(onAddFilter);
        }
    }

    @Override
    public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.apps.Deployment target, io.debezium.operator.api.model.DebeziumServer desired) {
        if (bean != null) {
            // Both arguments are Kubernetes resources, so both erase to HasMetadata.class. The
            // Deployment target is passed first and the DebeziumServer second.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addReferenceHandlingMetadata", new Class[] { HasMetadata.class, HasMetadata.class }, delegate(),
                    new Object[] { target, desired });
        } else {
            super.addReferenceHandlingMetadata(target, desired);
        }
    }

    @Override
    public Optional<KubernetesDependentResourceConfig<Deployment>> configuration() {
        // Reads the configuration from the delegate, which is where the forwarded
        // configureWith(config) stored it. This proxy's inherited state would not reflect that
        // call.
        return bean != null ? delegate().configuration() : super.configuration();
    }

    @Override
    public Optional<InformerEventSource<Deployment, DebeziumServer>> eventSource(EventSourceContext<DebeziumServer> context) {
        // This public overload takes a context and is called directly, unlike createEventSource
        // below.
        return bean != null ? delegate().eventSource(context) : super.eventSource(context);
    }

    @Override
    public InformerEventSource<Deployment, DebeziumServer> createEventSource(EventSourceContext<DebeziumServer> context) {
        // createEventSource takes only the EventSourceContext. The raw InformerEventSource cast
        // turns reflection's Object result back into the declared return type.
        return bean != null ? (InformerEventSource) Reflections.invokeMethod(KubernetesDependentResource.class, "createEventSource", new Class[] { EventSourceContext.class }, delegate(), new Object[] { context })
                : super.createEventSource(context);
    }

    @Override
    public Class<Deployment> resourceType() {
        // The resource type comes from the delegate's own state.
        return bean != null ? delegate().resourceType() : super.resourceType();
    }

    @Override
    public void onCreated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.apps.Deployment newResource, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Same pattern as onUpdated with one resource: the array reads HasMetadata, Object,
            // Context for primary, newResource and context.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onCreated", new Class[] { HasMetadata.class, Object.class, Context.class }, delegate(),
                    new Object[] { primary, newResource, context });
        } else {
            super.onCreated(primary, newResource, context);
        }
    }

    @Override
    public Matcher.Result match(io.fabric8.kubernetes.api.model.apps.Deployment actualResource, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // The three public match overloads here differ in arity (three, four and five arguments).
        // Java overload resolution sends each forward to the same-shaped method on the delegate.
        return bean != null ? delegate().match(actualResource, primary, context) : super.match(actualResource, primary, context);
    }

    @Override
    public Optional<InformerEventSource<Deployment, DebeziumServer>> eventSource() {
        // The no-argument form returns whatever event source the delegate holds after
        // configureWith or setEventSource.
        return bean != null ? delegate().eventSource() : super.eventSource();
    }

    @Override
    public void configureWith(InformerEventSource<Deployment, DebeziumServer> eventSource) {
        // The two configureWith overloads are told apart by parameter type, and each forwards to
        // the matching overload on the delegate.
        if (bean != null) {
            delegate().configureWith(eventSource);
        } else {
            super.configureWith(eventSource);
        }
    }

    @Override
    public void configureWith(KubernetesDependentResourceConfig<Deployment> config) {
        if (bean != null) {
            delegate().configureWith(config);
        } else {
            super.configureWith(config);
        }
    }

    @Override
    public boolean isUpdatable() {
        // Same as isCreatable: no arguments, and the reflective result is unboxed by the cast.
        // isDeletable below is public and called directly.
        return bean != null ? (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isUpdatable", new Class[] {}, delegate(),
                new Object[] {}) : super.isUpdatable();
    }

    @Override
    public boolean isDeletable() {
        return bean != null ? delegate().isDeletable() : super.isDeletable();
    }

    @Override
    public Matcher.Result match(io.fabric8.kubernetes.api.model.apps.Deployment actualResource, io.fabric8.kubernetes.api.model.apps.Deployment desiredResource, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.apps.Deployment> matcher, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // The five-argument match also passes the caller's ResourceUpdaterMatcher through
        // unchanged.
        return bean != null ? delegate().match(actualResource, desiredResource, primary, matcher, context)
                : super.match(actualResource, desiredResource, primary, matcher, context);
    }

    @Override
    public void applyFilters() {
        if (bean != null) {
            // applyFilters takes no parameters, so both arrays are empty. The filters it applies
            // are the ones the forwarded setters stored on the delegate.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "applyFilters", new Class[] {}, delegate(),
                    new Object[] {});
        } else {
            super.applyFilters();
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.apps.Deployment create(io.fabric8.kubernetes.api.model.apps.Deployment desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        return bean != null ? delegate().create(desired, primary, context) : super.create(desired, primary, context);
    }

    @Override
    public io.fabric8.kubernetes.api.model.apps.Deployment update(io.fabric8.kubernetes.api.model.apps.Deployment actual, io.fabric8.kubernetes.api.model.apps.Deployment desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        return bean != null ? delegate().update(actual, desired, primary, context) : super.update(actual, desired, primary, context);
    }

    @Override
    public boolean useSSA(Context<DebeziumServer> context) {
        // useSSA takes only the Context. Its boolean result is unboxed in the same way as
        // isCreatable's.
        return bean != null ? (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "useSSA", new Class[] { Context.class }, delegate(),
                new Object[] { context }) : super.useSSA(context);
    }

    @Override
    public void delete(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Public delete, called directly on the delegate.
            delegate().delete(primary, context);
        } else {
            super.delete(primary, context);
        }
    }

    @Override
    public void resolveEventSource(EventSourceRetriever<DebeziumServer> eventSourceRetriever) {
        if (bean != null) {
            // The event source picked here is held by the delegate, which is where the forwarded
            // eventSource() later reads it.
            delegate().resolveEventSource(eventSourceRetriever);
        } else {
            super.resolveEventSource(eventSourceRetriever);
        }
    }

    @Override
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.apps.Deployment secondary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // The three-argument reconcile goes through reflection. secondary has a type-variable
        // parameter type, so it appears as Object.class, and the ReconcileResult cast restores the
        // return type that reflection gives back as Object.
        return bean != null ? (ReconcileResult) Reflections.invokeMethod(AbstractDependentResource.class, "reconcile",
                new Class[] { HasMetadata.class, Object.class, Context.class }, delegate(),
                new Object[] { primary, secondary, context }) : super.reconcile(primary, secondary, context);
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.apps.Deployment primary, io.debezium.operator.api.model.DebeziumServer secondary) {
        if (bean != null) {
            // The reflective lookup tells this overload from the four-argument one only by the
            // parameter-type array: two HasMetadata entries here, versus HasMetadata, HasMetadata,
            // String, String below.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class[] { HasMetadata.class, HasMetadata.class }, delegate(),
                    new Object[] { primary, secondary });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(primary, secondary);
        }
    }

    @Override
    public String toString() {
        // Reports the delegate's text, so anything printing the proxy shows the contextual
        // instance.
        return bean != null ? delegate().toString() : super.toString();
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.apps.Deployment resource, io.debezium.operator.api.model.DebeziumServer primary, String primaryNameAnnotationKey, String primaryNamespaceAnnotationKey) {
        if (bean != null) {
            // The two annotation-key parameters are not generic, so they appear as String.class.
            // The resource and primary arguments keep the order resource first, then primary.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { HasMetadata.class, HasMetadata.class, String.class, String.class }, delegate(),
                    new Object[] { resource, primary, primaryNameAnnotationKey, primaryNamespaceAnnotationKey });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(resource, primary, primaryNameAnnotationKey, primaryNamespaceAnnotationKey);
        }
    }

    @Override
    public void addMetadata(boolean checkResourceDependents, io.fabric8.kubernetes.api.model.apps.Deployment primary, io.fabric8.kubernetes.api.model.apps.Deployment desired, io.debezium.operator.api.model.DebeziumServer actual, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The flag is a primitive in the declared signature, so boolean.class is listed.
            // checkResourceDependents is autoboxed into the Object[] and unboxed again by the
            // reflective call. The three resource parameters all erase to HasMetadata.class.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addMetadata",
                    new Class[] { boolean.class, HasMetadata.class, HasMetadata.class, HasMetadata.class, Context.class }, delegate(),
                    new Object[] { checkResourceDependents, primary, desired, actual, context });
        } else {
            super.addMetadata(checkResourceDependents, primary, desired, actual, context);
        }
    }

    @Override
    public Resource prepare(io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context, io.fabric8.kubernetes.api.model.apps.Deployment primary, io.debezium.operator.api.model.DebeziumServer toCreateOrUpdate, String operation) {
        // The argument order is context, two resources, then the operation string, matching the
        // type array. The raw Resource cast restores the return type.
        return bean != null ? ((Resource) Reflections.invokeMethod(KubernetesDependentResource.class, "prepare",
                new Class[] { Context.class, HasMetadata.class, HasMetadata.class, String.class }, delegate(),
                new Object[] { context, primary, toCreateOrUpdate, operation })) : super.prepare(context, primary, toCreateOrUpdate, operation);
    }

    @Override
    public boolean addOwnerReference() {
        // A no-argument reflective call; the result is unboxed to boolean.
        return bean != null ? (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "addOwnerReference", new Class[] {}, delegate(),
                new Object[] {}) : super.addOwnerReference();
    }

    @Override
    public Matcher.Result match(io.fabric8.kubernetes.api.model.apps.Deployment actualResource, io.fabric8.kubernetes.api.model.apps.Deployment desiredResource, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        // The four-argument match is public and called directly with the actual and desired
        // resources.
        return bean != null ? delegate().match(actualResource, desiredResource, primary, context) : super.match(actualResource, desiredResource, primary, context);
    }

    @Override
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource(EventSourceContext context) {
        // Raw types in the signature; the delegate's event source is returned unchanged.
        return bean != null ? delegate().initEventSource(context) : super.initEventSource(context);
    }

    @Override
    public void deleteTargetResource(io.debezium.operator.api.model.DebeziumServer toDelete, io.fabric8.kubernetes.api.model.apps.Deployment primary, String bulkDeleteLabelValue, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Public method, called directly with the bulk-delete label value passed through as
            // given.
            delegate().deleteTargetResource(toDelete, primary, bulkDeleteLabelValue, context);
        } else {
            super.deleteTargetResource(toDelete, primary, bulkDeleteLabelValue, context);
        }
    }

    @Override
    public InformerConfiguration.InformerConfigurationBuilder<Deployment> informerConfigurationBuilder() {
        // A no-argument reflective call; the raw builder cast restores the declared return type.
        return bean != null ? (InformerConfiguration.InformerConfigurationBuilder) Reflections.invokeMethod(KubernetesDependentResource.class, "informerConfigurationBuilder", new Class[] {},
                delegate(), new Object[] {}) : super.informerConfigurationBuilder();
    }

    @Override
    public void setEventSource(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.apps.Deployment, io.debezium.operator.api.model.DebeziumServer> eventSource) {
        if (bean != null) {
            // The reflective signature lists ResourceEventSource.class, the erased type of the
            // declared parameter, even though this override receives an InformerEventSource. The
            // argument is stored on the delegate, where eventSource() reads it.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "setEventSource", new Class[] { ResourceEventSource.class }, delegate(),
                    new Object[] { eventSource });
        } else {
            super.setEventSource(eventSource);
        }
    }
}
