/*
 * Forwards every overridden PvcDependent operation to the single application-scoped instance that
 * Arc holds for one bean, so callers can hold this object in place of the real dependent that
 * manages PersistentVolumeClaims for a DebeziumServer. The constructor resolves the bean and its
 * scope context once. Each later call fetches the instance again through delegate(). Methods the
 * proxy may call directly are forwarded as plain calls, and protected superclass methods are
 * invoked reflectively. When the bean field is still null, every override falls back to the
 * inherited implementation on the proxy object itself, so such calls touch the proxy's own fields
 * and not the shared instance.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaim;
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

// Inherited methods that are not accessible on the delegate are invoked on it reflectively.
public class PvcDependent_ClientProxy extends PvcDependent implements ClientProxy {

    /**
     * Null only while the PvcDependent superclass constructor is running, because Java assigns
     * this final field after super() returns. That null is the sole condition that routes each
     * override to its inherited body.
     */
    private final InjectableBean bean;
    /**
     * Scope context used by delegate() to get or create the shared instance. It is fixed at
     * construction, so every forwarded call draws on the same context.
     */
    private final InjectableContext context;

    /**
     * The implicit super() call runs before either field is set. Any overridable method that
     * PvcDependent's constructor calls therefore lands here with bean still null and takes the
     * super branch.
     */
    public PvcDependent_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Only the first context registered for the bean's scope is kept, and all instance lookups
        // go through it.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    // Resolves the application-scoped instance behind this proxy
    private PvcDependent delegate() {
        // Resolved on every call rather than cached in a field, so the proxy never keeps its own
        // instance reference. For the application scope the same instance comes back each time,
        // and settings made through the setters below accumulate on that instance.
        return (PvcDependent) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the resolved delegate rather than this proxy, which gives code that unwraps the
        // proxy access to the real object.
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void setOnDeleteFilter(OnDeleteFilter<PersistentVolumeClaim> onDeleteFilter) {
        // The same pattern appears in each override below: a non-null bean means construction has
        // finished and the call goes to the shared instance, so the filter is stored on the
        // delegate.
        if (bean != null) {
            delegate().setOnDeleteFilter(onDeleteFilter);
            return;
        }

        // Reached only during superclass construction. The filter is then stored in this proxy's
        // inherited state, and the delegate never sees it.
        super.setOnDeleteFilter(onDeleteFilter);
    }

    @Override
    public io.fabric8.kubernetes.api.model.PersistentVolumeClaim handleCreate(io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The class array holds the erased declared signature. handleCreate(R desired, P
            // primary, Context) with R unbounded and P bounded by HasMetadata becomes Object,
            // HasMetadata, Context. Using PersistentVolumeClaim or DebeziumServer here would not
            // name the declared method.
            return (io.fabric8.kubernetes.api.model.PersistentVolumeClaim) Reflections.invokeMethod(
                    AbstractDependentResource.class,
                    "handleCreate",
                    new Class<?>[] {
                            Object.class, HasMetadata.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            desired, primary, context }));
        }

        return super.handleCreate(desired, primary, context);
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                                                       io.debezium.operator.api.model.DebeziumServer primary,
                                                       String nameKey,
                                                       String namespaceKey) {
        if (bean != null) {
            // This four-argument overload is found by its erasure HasMetadata, HasMetadata,
            // String, String. The two-argument overload further down needs its own lookup with a
            // shorter type array.
            Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "addSecondaryToPrimaryMapperAnnotations",
                    new Class<?>[] { HasMetadata.class, HasMetadata.class, String.class, String.class },
                    delegate(),
                    (new Object[] { desired, primary, nameKey, namespaceKey }));
            return;
        }

        super.addSecondaryToPrimaryMapperAnnotations(desired, primary, nameKey, namespaceKey);
    }

    @Override
    public Result match(io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual,
                        io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                        io.debezium.operator.api.model.DebeziumServer primary,
                        io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // This match is accessible to the proxy, so it is a direct call with no reflection and
            // keeps normal type checking.
            return delegate().match(actual, desired, primary, context);
        }

        return super.match(actual, desired, primary, context);
    }

    @Override
    public boolean isCreatable() {
        if (bean != null) {
            // The reflective result arrives as an Object holding a Boolean. The (boolean) cast
            // unboxes it to match the primitive return type.
            return (boolean) Reflections.invokeMethod(
                    AbstractDependentResource.class,
                    "isCreatable",
                    new Class<?>[] {},
                    delegate(),
                    (new Object[] {}));
        }

        return super.isCreatable();
    }

    @Override
    public io.fabric8.kubernetes.api.model.PersistentVolumeClaim create(io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                              io.debezium.operator.api.model.DebeziumServer primary,
                              io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return delegate().create(desired, primary, context);
        }

        return super.create(desired, primary, context);
    }

    @Override
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource(EventSourceContext context) {
        if (bean != null) {
            // The raw InformerEventSource type is kept as declared, so the delegate's result
            // passes through without a cast.
            return delegate().initEventSource(context);
        }

        return super.initEventSource(context);

    }

    @Override
    public void setEventSource(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.PersistentVolumeClaim, io.debezium.operator.api.model.DebeziumServer> eventSource) {
        if (bean != null) {
            // The declared parameter is ResourceEventSource, although this override takes an
            // InformerEventSource. The lookup must use the declaring class's signature, so the
            // informer passed in is simply supplied as a ResourceEventSource argument.
            Reflections.invokeMethod(
                    AbstractEventSourceHolderDependentResource.class,
                    "setEventSource",
                    new Class<?>[] {
                            ResourceEventSource.class
                    },
                    delegate(),
                    (new Object[] {
                            eventSource }));
            return;
        }

        super.setEventSource(eventSource);
    }

    @Override
    public boolean useSSA(Context<DebeziumServer> context) {
        if (bean != null) {
            // The caller's Context is passed through unchanged, so the delegate decides on
            // server-side apply from the same reconciliation context.
            return (boolean) Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "useSSA",
                    new Class<?>[] {
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            context }));
        }

        return super.useSSA(context);
    }

    @Override
    public void useEventSourceWithName(String name) {
        if (bean != null) {
            // The name is recorded on the shared instance. It must be set before event sources are
            // resolved for that instance to pick it up.
            delegate().useEventSourceWithName(name);
            return;
        }

        super.useEventSourceWithName(name);
    }

    @Override
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary,
                                     io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual,
                                     io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // This three-argument reconcile takes the already-fetched actual resource. It erases
            // to HasMetadata, Object, Context, in primary, actual, context order. The two-argument
            // public overload further down is forwarded directly instead.
            return (ReconcileResult) Reflections.invokeMethod(
                    AbstractDependentResource.class,
                    "reconcile",
                    new Class<?>[] {
                            HasMetadata.class,
                            Object.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            primary, actual, context }));
        }

        return super.reconcile(primary, actual, context);
    }

    @Override
    public void handleDelete(io.debezium.operator.api.model.DebeziumServer primary,
                             io.fabric8.kubernetes.api.model.PersistentVolumeClaim secondary,
                             io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Looked up on KubernetesDependentResource, not AbstractDependentResource, because the
            // class argument must be the class that declares the method being invoked.
            Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "handleDelete",
                    new Class<?>[] {
                            HasMetadata.class,
                            Object.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            primary, secondary, context }));
            return;
        }

        super.handleDelete(primary, secondary, context);
    }

    @Override
    public void configureWith(InformerEventSource<PersistentVolumeClaim, DebeziumServer> informerEventSource) {
        if (bean != null) {
            // Java picks between the two configureWith overloads at compile time from the
            // argument's static type. An InformerEventSource lands here and a
            // KubernetesDependentResourceConfig lands in the later overload.
            delegate().configureWith(informerEventSource);
            return;
        }

        super.configureWith(informerEventSource);
    }

    @Override
    public void applyFilters() {
        if (bean != null) {
            // For a no-argument method both the parameter-type array and the argument array are
            // empty, and the lookup matches on the name alone.
            Reflections.invokeMethod(
                    AbstractEventSourceHolderDependentResource.class,
                    "applyFilters",
                    new Class<?>[] {},
                    delegate(),
                    (new Object[] {}));
            return;
        }

        super.applyFilters();
    }

    @Override
    public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.PersistentVolumeClaim target, io.debezium.operator.api.model.DebeziumServer primary) {
        if (bean != null) {
            // Metadata is written onto the target object the caller passed in, so the caller sees
            // the delegate's changes on its own PVC instance.
            Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "addReferenceHandlingMetadata",
                    new Class<?>[] {
                            HasMetadata.class,
                            HasMetadata.class
                    },
                    delegate(),
                    (new Object[] {
                            target, primary }));
            return;
        }

        super.addReferenceHandlingMetadata(target, primary);
    }

    @Override
    public void setOnUpdateFilter(OnUpdateFilter<PersistentVolumeClaim> onUpdateFilter) {
        if (bean != null) {
            delegate().setOnUpdateFilter(onUpdateFilter);
            return;
        }

        super.setOnUpdateFilter(onUpdateFilter);
    }

    @Override
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary,
                                     io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The public two-argument reconcile needs no reflection. Through the delegate's own
            // code it may still reach the reflectively forwarded steps above, but those run inside
            // the delegate without passing back through the proxy.
            return delegate().reconcile(primary, context);
        }

        return super.reconcile(primary, context);
    }

    @Override
    public void deleteTargetResource(io.debezium.operator.api.model.DebeziumServer primary,
                                     io.fabric8.kubernetes.api.model.PersistentVolumeClaim resource,
                                     String key,
                                     io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The key argument is forwarded untouched, so the delegate selects the same target
            // resource the caller named.
            delegate().deleteTargetResource(primary, resource, key, context);
            return;
        }

        super.deleteTargetResource(primary, resource, key, context);
    }

    @Override
    public InformerConfigurationBuilder<PersistentVolumeClaim> informerConfigurationBuilder() {
        if (bean != null) {
            // The reflective result is cast to the raw builder type, which makes the assignment to
            // the parameterized return type unchecked.
            return (InformerConfigurationBuilder) Reflections
                    .invokeMethod(
                            KubernetesDependentResource.class,
                            "informerConfigurationBuilder",
                            new Class<?>[] {},
                            delegate(),
                            (new Object[] {}));
        }

        return super.informerConfigurationBuilder();
    }

    @Override
    public io.fabric8.kubernetes.api.model.PersistentVolumeClaim handleUpdate(io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual, io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                               io.debezium.operator.api.model.DebeziumServer primary,
                               io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The four parameters erase to Object, Object, HasMetadata, Context. That is actual
            // and desired as unbounded types, followed by the primary and the context.
            return (io.fabric8.kubernetes.api.model.PersistentVolumeClaim) Reflections.invokeMethod(
                    AbstractDependentResource.class,
                    "handleUpdate",
                    new Class<?>[] {
                            Object.class, Object.class,
                            HasMetadata.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            actual, desired, primary, context }));
        }

        return super.handleUpdate(actual, desired, primary, context);
    }

    @Override
    public void onCreated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.PersistentVolumeClaim created,
                          io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Declared on AbstractEventSourceHolderDependentResource, so that class is named for
            // the lookup. The created PVC is reported to the delegate's own event source state,
            // not to the proxy's.
            Reflections.invokeMethod(
                    AbstractEventSourceHolderDependentResource.class,
                    "onCreated",
                    new Class<?>[] {
                            HasMetadata.class,
                            Object.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            primary, created, context }));
            return;
        }

        super.onCreated(primary, created, context);
    }

    @Override
    public void setOnAddFilter(OnAddFilter<PersistentVolumeClaim> onAddFilter) {
        if (bean != null) {
            delegate().setOnAddFilter(onAddFilter);
            return;
        }

        super.setOnAddFilter(onAddFilter);
    }

    @Override
    public boolean isDeletable() {
        if (bean != null) {
            // Answered by the shared instance, so the result reflects its configuration even if
            // the proxy's inherited fields differ.
            return delegate().isDeletable();
        }

        return super.isDeletable();
    }

    @Override
    public void resolveEventSource(EventSourceRetriever<DebeziumServer> retriever) {
        if (bean != null) {
            delegate().resolveEventSource(retriever);
            return;
        }

        super.resolveEventSource(retriever);
    }

    @Override
    public PersistentVolumeClaim desired(DebeziumServer primary,
                                         Context<DebeziumServer> context) {
        if (bean != null) {
            // The delegate's result is cast to PersistentVolumeClaim before being returned under
            // this override's narrower return type.
            return (PersistentVolumeClaim) delegate().desired(primary, context);
        }

        return super.desired(primary, context);
    }

    @Override
    public Result match(io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual,
                        io.debezium.operator.api.model.DebeziumServer primary,
                        io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // This three-argument match has no explicit desired resource. Among the three match
            // overloads the caller's arguments decide which one runs, and each goes to the
            // same-arity method on the delegate.
            return delegate().match(actual, primary, context);
        }

        return super.match(actual, primary, context);
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Returns the delegate's text, so log lines that print this proxy describe the
            // underlying instance.
            return delegate().toString();
        }

        return super.toString();
    }

    @Override
    public Optional<InformerEventSource<PersistentVolumeClaim, DebeziumServer>> eventSource(EventSourceContext<DebeziumServer> context) {
        if (bean != null) {
            // Returns whatever Optional the delegate produces for this context, empty or not, with
            // no further checks here.
            return delegate().eventSource(context);
        }

        return super.eventSource(context);
    }

    @Override
    public InformerEventSource<PersistentVolumeClaim, DebeziumServer> createEventSource(EventSourceContext<DebeziumServer> context) {
        if (bean != null) {
            // Only one argument type is needed because createEventSource is declared with just an
            // EventSourceContext. The cast narrows the Object result to the parameterized informer
            // type.
            return (InformerEventSource<PersistentVolumeClaim, DebeziumServer>) Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "createEventSource",
                    new Class<?>[] {
                            EventSourceContext.class
                    },
                    delegate(),
                    (new Object[] {
                            context }));
        }

        return super.createEventSource(context);

    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired, io.debezium.operator.api.model.DebeziumServer primary) {
        if (bean != null) {
            // This two-argument overload is looked up by HasMetadata, HasMetadata. Passing the
            // four-element type array here would find the other overload instead.
            Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "addSecondaryToPrimaryMapperAnnotations",
                    new Class<?>[] {
                            HasMetadata.class,
                            HasMetadata.class
                    },
                    delegate(),
                    (new Object[] {
                            desired, primary }));
            return;
        }

        super.addSecondaryToPrimaryMapperAnnotations(desired, primary);
    }

    @Override
    public Optional<KubernetesDependentResourceConfig<PersistentVolumeClaim>> configuration() {
        if (bean != null) {
            // Configuration is read from the shared instance, which is where configureWith stores
            // it once construction has finished.
            return delegate().configuration();
        }

        return super.configuration();
    }

    @Override
    public Optional<InformerEventSource<PersistentVolumeClaim, DebeziumServer>> eventSource() {
        if (bean != null) {
            // This no-argument form returns the event source already held by the delegate, unlike
            // the context-taking overload above that produces one from a context.
            return delegate().eventSource();
        }

        return super.eventSource();
    }

    @Override
    public Optional getSecondaryResource(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The raw Optional return type is kept as declared, so no element type is enforced at
            // this boundary.
            return delegate().getSecondaryResource(primary, context);
        }

        return super.getSecondaryResource(primary, context);
    }

    @Override
    public boolean isUpdatable() {
        if (bean != null) {
            // Unboxed from the reflective Object result in the same way as isCreatable.
            return (boolean) Reflections.invokeMethod(
                    AbstractDependentResource.class,
                    "isUpdatable",
                    new Class<?>[] {},
                    delegate(),
                    (new Object[] {}));
        }

        return super.isUpdatable();
    }

    @Override
    public void setResourceDiscriminator(ResourceDiscriminator<PersistentVolumeClaim, DebeziumServer> discriminator) {
        if (bean != null) {
            // The discriminator is stored on the delegate, so later secondary-resource lookups
            // made by the delegate use it.
            delegate().setResourceDiscriminator(discriminator);
            return;
        }

        super.setResourceDiscriminator(discriminator);
    }

    @Override
    public void delete(io.debezium.operator.api.model.DebeziumServer primary,
                       io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Delete runs on the shared instance, so it works from the delegate's event source and
            // configuration rather than the proxy's inherited fields.
            delegate().delete(primary, context);
            return;
        }

        super.delete(primary, context);
    }

    @Override
    public Resource prepare(io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context,
                            io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                            io.debezium.operator.api.model.DebeziumServer primary,
                            String actionName) {
        if (bean != null) {
            // The context parameter comes first in the declared order. The type array must follow
            // it as Context, HasMetadata, HasMetadata, String, or a different method, or none,
            // would be matched.
            return (Resource) Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "prepare",
                    new Class<?>[] {
                            Context.class,
                            HasMetadata.class,
                            HasMetadata.class,
                            String.class
                    },
                    delegate(),
                    (new Object[] {
                            context, desired, primary, actionName }));
        }

        return super.prepare(context, desired, primary, actionName);
    }

    @Override
    public void configureWith(KubernetesDependentResourceConfig<PersistentVolumeClaim> config) {
        if (bean != null) {
            // A KubernetesDependentResourceConfig argument selects this overload at compile time.
            // The config then lives on the delegate.
            delegate().configureWith(config);
            return;
        }

        super.configureWith(config);
    }

    @Override
    public io.fabric8.kubernetes.api.model.PersistentVolumeClaim update(io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual,
                              io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                              io.debezium.operator.api.model.DebeziumServer primary,
                              io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Direct call. The actual and desired PVCs and the primary reach the delegate in the
            // same order this method received them.
            return delegate().update(actual, desired, primary, context);
        }

        return super.update(actual, desired, primary, context);
    }

    @Override
    public boolean addOwnerReference() {
        if (bean != null) {
            // Unboxed from the reflective result. The answer comes from the delegate's
            // implementation of addOwnerReference.
            return (boolean) Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "addOwnerReference",
                    new Class<?>[] {},
                    delegate(),
                    (new Object[] {}));
        }

        return super.addOwnerReference();
    }

    @Override
    public Result match(io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual,
                        io.fabric8.kubernetes.api.model.PersistentVolumeClaim desired,
                        io.debezium.operator.api.model.DebeziumServer primary,
                        io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.PersistentVolumeClaim> matcher,
                        io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The five-argument match adds an explicit ResourceUpdaterMatcher, and it is forwarded
            // directly with arguments in the same order.
            return delegate().match(actual, desired, primary, matcher, context);
        }

        return super.match(actual, desired, primary, matcher, context);
    }

    @Override
    public void addMetadata(boolean forMatch, io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual, io.fabric8.kubernetes.api.model.PersistentVolumeClaim target, io.debezium.operator.api.model.DebeziumServer primary,
                            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The type array uses boolean.class for the primitive parameter. The forMatch value
            // itself travels autoboxed inside the Object array.
            Reflections.invokeMethod(
                    KubernetesDependentResource.class,
                    "addMetadata",
                    new Class<?>[] {
                            boolean.class,
                            HasMetadata.class,
                            HasMetadata.class,
                            HasMetadata.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            forMatch, actual, target, primary, context }));
            return;
        }

        super.addMetadata(forMatch, actual, target, primary, context);
    }

    @Override
    public Class<PersistentVolumeClaim> resourceType() {
        if (bean != null) {
            // Resolved on the delegate even though both objects share the PvcDependent class
            // hierarchy.
            return delegate().resourceType();
        }

        return super.resourceType();
    }

    @Override
    public void onUpdated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.PersistentVolumeClaim updated,
                          io.fabric8.kubernetes.api.model.PersistentVolumeClaim actual, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // Erases to HasMetadata, Object, Object, Context. Note that updated precedes actual in
            // both the parameters and the argument array.
            Reflections.invokeMethod(
                    AbstractEventSourceHolderDependentResource.class,
                    "onUpdated",
                    new Class<?>[] {
                            HasMetadata.class,
                            Object.class,
                            Object.class,
                            Context.class
                    },
                    delegate(),
                    (new Object[] {
                            primary, updated, actual, context }));
            return;
        }

        super.onUpdated(primary, updated, actual, context);
    }

}
