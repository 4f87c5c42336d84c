/*
 * Stands in for the RoleBindingDependent bean so that code holding this object reaches the bean's
 * target instance for each step the Java Operator SDK runs on a dependent resource: computing the
 * desired RoleBinding, matching, create, update, delete, event-source wiring and filters. The
 * constructor resolves the bean and its context once, and every override then fetches the target
 * through arc$delegate on each call, so the proxy keeps no reference to an instance. Public
 * members of RoleBindingDependent are called directly on the target. Members the framework
 * declares protected go through Reflections.invokeMethod against their declaring class, using
 * erased parameter types. The bean field chooses between forwarding and running the inherited code
 * on the proxy itself.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.rbac.RoleBinding;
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

/**
 * Client proxy for {@link RoleBindingDependent}. Each call is forwarded to the contextual instance of the bean;
 * when no bean is set the superclass implementation is used instead. Methods that are not visible to this class
 * are invoked reflectively on their declaring class.
 */
public class RoleBindingDependent_ClientProxy extends RoleBindingDependent implements ClientProxy {

    /**
     * Resolved by id in the constructor; every override tests only this field to choose between
     * the target and the proxy's own inherited code.
     */
    private final InjectableBean bean;
    /**
     * The first context the container lists for the bean's scope; it is paired with the bean each
     * time the target is fetched.
     */
    private final InjectableContext context;

    /**
     * Both fields are still null while the superclass constructor runs, because Java assigns them
     * only after super() returns. Any override reached from that constructor therefore takes the
     * super branch and acts on the proxy's own state.
     */
    public RoleBindingDependent_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // get(0) needs at least one context registered for the scope; an empty list throws
        // IndexOutOfBoundsException here, at construction rather than on first use.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetched again on every call rather than stored, so each forwarded operation reaches whatever
     * ClientProxies returns for this context and bean at that moment.
     */
    private RoleBindingDependent arc$delegate() {
        return (RoleBindingDependent) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the object behind the proxy, fetched afresh like in every other override, so two
     * calls need not return the same reference.
     */
    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the same bean the null checks test, letting callers see which bean this proxy
     * forwards to.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * With a bean present, the filter is stored on the target, and the proxy's inherited fields
     * are left untouched; the same holds for the other setters below.
     */
    @Override
    public void setOnDeleteFilter(OnDeleteFilter<RoleBinding> filter) {
        if (bean != null) {
            arc$delegate().setOnDeleteFilter(filter);
        } else {
            super.setOnDeleteFilter(filter);
        }
    }

    /**
     * handleCreate is reached through super, so it is inherited, yet AbstractDependentResource
     * lives in another package; it is therefore protected. Java allows protected access only
     * through a reference of this class's own type, not through the RoleBindingDependent target,
     * hence the reflective call.
     */
    @Override
    public io.fabric8.kubernetes.api.model.rbac.RoleBinding handleCreate(io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The lookup uses the erased signature (Object, HasMetadata, Context), because
            // RoleBinding and DebeziumServer only fill type parameters. Method.invoke still
            // dispatches virtually, so an override in RoleBindingDependent would run on the
            // target.
            return (io.fabric8.kubernetes.api.model.rbac.RoleBinding) Reflections.invokeMethod(AbstractDependentResource.class, "handleCreate", new Class[] { Object.class, HasMetadata.class, Context.class },
                    arc$delegate(), new Object[] { desired, primary, context });
        } else {
            return super.handleCreate(desired, primary, context);
        }
    }

    /**
     * Four-argument overload with two String keys. The two-argument overload further down is
     * looked up with its own shorter Class array, so the two reflective lookups never pick each
     * other's method.
     */
    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary, String nameKey, String namespaceKey) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { HasMetadata.class, HasMetadata.class, String.class, String.class }, arc$delegate(),
                    new Object[] { desired, primary, nameKey, namespaceKey });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(desired, primary, nameKey, namespaceKey);
        }
    }

    /**
     * This match overload is public, so it is called directly on the target with no reflection.
     */
    @Override
    public Matcher.Result match(io.fabric8.kubernetes.api.model.rbac.RoleBinding actualResource, io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().match(actualResource, desired, primary, context);
        } else {
            return super.match(actualResource, desired, primary, context);
        }
    }

    /**
     * invokeMethod returns Object, so the boxed Boolean is cast and unboxed with booleanValue
     * before returning the primitive.
     */
    @Override
    public boolean isCreatable() {
        if (bean != null) {
            return ((Boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isCreatable", new Class[] {}, arc$delegate(), new Object[] {}))
                    .booleanValue();
        } else {
            return super.isCreatable();
        }
    }

    /**
     * The target's create result is returned unchanged, so a null from the target reaches the
     * caller as null.
     */
    @Override
    public io.fabric8.kubernetes.api.model.rbac.RoleBinding create(io.fabric8.kubernetes.api.model.rbac.RoleBinding target, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().create(target, primary, context);
        } else {
            return super.create(target, primary, context);
        }
    }

    /**
     * The return type is the raw InformerEventSource, so the generic types are not checked on this
     * path.
     */
    @Override
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource(EventSourceContext context) {
        if (bean != null) {
            return arc$delegate().initEventSource(context);
        } else {
            return super.initEventSource(context);
        }
    }

    /**
     * The parameter class is ResourceEventSource, not InformerEventSource: the lookup has to match
     * the declared, erased parameter type, not the type of the argument being passed.
     */
    @Override
    public void setEventSource(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.rbac.RoleBinding, io.debezium.operator.api.model.DebeziumServer> eventSource) {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "setEventSource", new Class[] { ResourceEventSource.class },
                    arc$delegate(), new Object[] { eventSource });
        } else {
            super.setEventSource(eventSource);
        }
    }

    /**
     * Only Context.class appears in the lookup; the DebeziumServer type argument is erased, and
     * the Boolean result is unboxed as in isCreatable.
     */
    @Override
    public boolean useSSA(Context<DebeziumServer> context) {
        if (bean != null) {
            return ((Boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "useSSA", new Class[] { Context.class }, arc$delegate(),
                    new Object[] { context })).booleanValue();
        } else {
            return super.useSSA(context);
        }
    }

    @Override
    public void useEventSourceWithName(String name) {
        // Name-based selection is stored on the target when a bean is present, so a later
        // event-source lookup on the target sees it.
        if (bean != null) {
            arc$delegate().useEventSourceWithName(name);
        } else {
            super.useEventSourceWithName(name);
        }
    }

    /**
     * Three-argument reconcile with (primary, actual, context) is protected and goes by
     * reflection. The two-argument reconcile below is public and called directly. The Class array
     * (HasMetadata, Object, Context) must keep the declared parameter order, or the lookup finds
     * no method.
     */
    @Override
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.rbac.RoleBinding actualResource, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return (ReconcileResult) Reflections.invokeMethod(AbstractDependentResource.class, "reconcile",
                    new Class[] { HasMetadata.class, Object.class, Context.class }, arc$delegate(), new Object[] { primary, actualResource, context });
        } else {
            return super.reconcile(primary, actualResource, context);
        }
    }

    /**
     * Declared on KubernetesDependentResource, not AbstractDependentResource, so that is the class
     * searched. Searching the wrong declaring class would make the lookup fail even though the
     * method is inherited.
     */
    @Override
    public void handleDelete(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.rbac.RoleBinding secondary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "handleDelete",
                    new Class[] { HasMetadata.class, Object.class, Context.class }, arc$delegate(), new Object[] { primary, secondary, context });
        } else {
            super.handleDelete(primary, secondary, context);
        }
    }

    /**
     * One of two configureWith overloads; Java picks between this and the
     * KubernetesDependentResourceConfig version by the argument's static type, and both forward
     * directly.
     */
    @Override
    public void configureWith(InformerEventSource<RoleBinding, DebeziumServer> informerEventSource) {
        if (bean != null) {
            arc$delegate().configureWith(informerEventSource);
        } else {
            super.configureWith(informerEventSource);
        }
    }

    /**
     * The empty Class array selects the no-argument applyFilters. With a bean present, the three
     * filter setters also store on the target, so the filters and applyFilters act on the same
     * instance.
     */
    @Override
    public void applyFilters() {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "applyFilters", new Class[] {}, arc$delegate(), new Object[] {});
        } else {
            super.applyFilters();
        }
    }

    /**
     * Both resources are looked up as HasMetadata, the erased type, and the return value is
     * discarded because the method is void.
     */
    @Override
    public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.rbac.RoleBinding target, io.debezium.operator.api.model.DebeziumServer primary) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addReferenceHandlingMetadata", new Class[] { HasMetadata.class, HasMetadata.class },
                    arc$delegate(), new Object[] { target, primary });
        } else {
            super.addReferenceHandlingMetadata(target, primary);
        }
    }

    @Override
    public void setOnUpdateFilter(OnUpdateFilter<RoleBinding> filter) {
        if (bean != null) {
            arc$delegate().setOnUpdateFilter(filter);
        } else {
            super.setOnUpdateFilter(filter);
        }
    }

    /**
     * Public entry point, so the target's own reconcile runs and may in turn reach its protected
     * steps without any proxy involvement.
     */
    @Override
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().reconcile(primary, context);
        } else {
            return super.reconcile(primary, context);
        }
    }

    /**
     * The key string is passed through unchanged to the target.
     */
    @Override
    public void deleteTargetResource(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.rbac.RoleBinding resource, String key, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            arc$delegate().deleteTargetResource(primary, resource, key, context);
        } else {
            super.deleteTargetResource(primary, resource, key, context);
        }
    }

    /**
     * The desired RoleBinding comes entirely from the target's implementation.
     */
    @Override
    public RoleBinding desired(DebeziumServer primary, Context<DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().desired(primary, context);
        } else {
            return super.desired(primary, context);
        }
    }

    /**
     * Public update is called directly, while handleUpdate below goes through reflection, even
     * though both take an actual and a target resource.
     */
    @Override
    public io.fabric8.kubernetes.api.model.rbac.RoleBinding update(io.fabric8.kubernetes.api.model.rbac.RoleBinding actual, io.fabric8.kubernetes.api.model.rbac.RoleBinding target, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().update(actual, target, primary, context);
        } else {
            return super.update(actual, target, primary, context);
        }
    }

    /**
     * The raw InformerConfigurationBuilder cast accepts whatever builder the target returns; its
     * generic type is assumed, not checked.
     */
    @Override
    public InformerConfiguration.InformerConfigurationBuilder<RoleBinding> informerConfigurationBuilder() {
        if (bean != null) {
            return (InformerConfiguration.InformerConfigurationBuilder) Reflections.invokeMethod(KubernetesDependentResource.class,
                    "informerConfigurationBuilder", new Class[] {}, arc$delegate(), new Object[] {});
        } else {
            return super.informerConfigurationBuilder();
        }
    }

    /**
     * Both RoleBinding parameters erase to Object, which gives the Class array (Object, Object,
     * HasMetadata, Context) for (actual, desired, primary, context).
     */
    @Override
    public io.fabric8.kubernetes.api.model.rbac.RoleBinding handleUpdate(io.fabric8.kubernetes.api.model.rbac.RoleBinding actual, io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return (io.fabric8.kubernetes.api.model.rbac.RoleBinding) Reflections.invokeMethod(AbstractDependentResource.class, "handleUpdate",
                    new Class[] { Object.class, Object.class, HasMetadata.class, Context.class },
                    arc$delegate(), new Object[] { actual, desired, primary, context });
        } else {
            return super.handleUpdate(actual, desired, primary, context);
        }
    }

    /**
     * onCreated is declared on AbstractEventSourceHolderDependentResource, so the lookup starts
     * there, with the erased types (HasMetadata, Object, Context).
     */
    @Override
    public void onCreated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.rbac.RoleBinding created, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onCreated",
                    new Class[] { HasMetadata.class, Object.class, Context.class }, arc$delegate(), new Object[] { primary, created, context });
        } else {
            super.onCreated(primary, created, context);
        }
    }

    /**
     * Like the delete and update filters, this filter is stored on whichever object the branch
     * selects.
     */
    @Override
    public void setOnAddFilter(OnAddFilter<RoleBinding> filter) {
        if (bean != null) {
            arc$delegate().setOnAddFilter(filter);
        } else {
            super.setOnAddFilter(filter);
        }
    }

    /**
     * Unlike isCreatable and isUpdatable, isDeletable is reachable directly, so no reflective call
     * or unboxing is needed.
     */
    @Override
    public boolean isDeletable() {
        if (bean != null) {
            return arc$delegate().isDeletable();
        } else {
            return super.isDeletable();
        }
    }

    /**
     * The retriever is handed to the target, so any event source it resolves is held there, not on
     * the proxy.
     */
    @Override
    public void resolveEventSource(EventSourceRetriever<DebeziumServer> eventSourceRetriever) {
        if (bean != null) {
            arc$delegate().resolveEventSource(eventSourceRetriever);
        } else {
            super.resolveEventSource(eventSourceRetriever);
        }
    }

    /**
     * The three-argument match has no desired resource among its arguments; it is a separate
     * public overload that forwards directly.
     */
    @Override
    public Matcher.Result match(io.fabric8.kubernetes.api.model.rbac.RoleBinding actualResource, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().match(actualResource, primary, context);
        } else {
            return super.match(actualResource, primary, context);
        }
    }

    /**
     * With a bean present, the string is the target's, so logs show the real instance rather than
     * the proxy.
     */
    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Forwards the overload that takes an EventSourceContext; the no-argument eventSource below
     * returns the target's current value instead.
     */
    @Override
    public Optional<InformerEventSource<RoleBinding, DebeziumServer>> eventSource(EventSourceContext<DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().eventSource(context);
        } else {
            return super.eventSource(context);
        }
    }

    /**
     * The raw InformerEventSource cast is unchecked, and the single parameter class is
     * EventSourceContext after erasure.
     */
    @Override
    public InformerEventSource<RoleBinding, DebeziumServer> createEventSource(EventSourceContext<DebeziumServer> context) {
        if (bean != null) {
            return (InformerEventSource) Reflections.invokeMethod(KubernetesDependentResource.class, "createEventSource",
                    new Class[] { EventSourceContext.class }, arc$delegate(), new Object[] { context });
        } else {
            return super.createEventSource(context);
        }
    }

    /**
     * Two-argument overload, found by the Class array (HasMetadata, HasMetadata); see the
     * four-argument version above for how the two stay apart.
     */
    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { HasMetadata.class, HasMetadata.class }, arc$delegate(), new Object[] { desired, primary });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(desired, primary);
        }
    }

    /**
     * Returns the target's configuration, which is set through configureWith(config) on the same
     * target when a bean is present.
     */
    @Override
    public Optional<KubernetesDependentResourceConfig<RoleBinding>> configuration() {
        if (bean != null) {
            return arc$delegate().configuration();
        } else {
            return super.configuration();
        }
    }

    /**
     * Reports the event source held by the target, which setEventSource and resolveEventSource
     * fill on that same object.
     */
    @Override
    public Optional<InformerEventSource<RoleBinding, DebeziumServer>> eventSource() {
        if (bean != null) {
            return arc$delegate().eventSource();
        } else {
            return super.eventSource();
        }
    }

    /**
     * Returns a raw Optional, so callers get no compile-time element type from this proxy.
     */
    @Override
    public Optional getSecondaryResource(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().getSecondaryResource(primary, context);
        } else {
            return super.getSecondaryResource(primary, context);
        }
    }

    /**
     * Same Boolean cast and unboxing as isCreatable, on the same declaring class.
     */
    @Override
    public boolean isUpdatable() {
        if (bean != null) {
            return ((Boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isUpdatable", new Class[] {}, arc$delegate(), new Object[] {}))
                    .booleanValue();
        } else {
            return super.isUpdatable();
        }
    }

    /**
     * The discriminator is stored on the target and affects only lookups made through that object.
     */
    @Override
    public void setResourceDiscriminator(ResourceDiscriminator<RoleBinding, DebeziumServer> resourceDiscriminator) {
        if (bean != null) {
            arc$delegate().setResourceDiscriminator(resourceDiscriminator);
        } else {
            super.setResourceDiscriminator(resourceDiscriminator);
        }
    }

    /**
     * Public delete forwards directly; the protected handleDelete is reached reflectively above.
     */
    @Override
    public void delete(io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            arc$delegate().delete(primary, context);
        } else {
            super.delete(primary, context);
        }
    }

    /**
     * The reflective Class array follows the declared order (Context, HasMetadata, HasMetadata,
     * String), which differs from the order of most other methods here, where the primary resource
     * comes before the context.
     */
    @Override
    public Resource prepare(io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context, io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary, String actionName) {
        if (bean != null) {
            return (Resource) Reflections.invokeMethod(KubernetesDependentResource.class, "prepare",
                    new Class[] { Context.class, HasMetadata.class, HasMetadata.class, String.class }, arc$delegate(),
                    new Object[] { context, desired, primary, actionName });
        } else {
            return super.prepare(context, desired, primary, actionName);
        }
    }

    /**
     * This overload takes the config object; the overload taking an InformerEventSource is above.
     */
    @Override
    public void configureWith(KubernetesDependentResourceConfig<RoleBinding> config) {
        if (bean != null) {
            arc$delegate().configureWith(config);
        } else {
            super.configureWith(config);
        }
    }

    /**
     * Unboxed from the reflective Boolean like the other boolean queries.
     */
    @Override
    public boolean addOwnerReference() {
        if (bean != null) {
            return ((Boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "addOwnerReference", new Class[] {}, arc$delegate(),
                    new Object[] {})).booleanValue();
        } else {
            return super.addOwnerReference();
        }
    }

    /**
     * The five-argument match also receives the ResourceUpdaterMatcher and is public, so it
     * forwards directly.
     */
    @Override
    public Matcher.Result match(io.fabric8.kubernetes.api.model.rbac.RoleBinding actualResource, io.fabric8.kubernetes.api.model.rbac.RoleBinding desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.rbac.RoleBinding> updaterMatcher,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            return arc$delegate().match(actualResource, desired, primary, updaterMatcher, context);
        } else {
            return super.match(actualResource, desired, primary, updaterMatcher, context);
        }
    }

    @Override
    public void addMetadata(boolean forMatch, io.fabric8.kubernetes.api.model.rbac.RoleBinding actualResource, io.fabric8.kubernetes.api.model.rbac.RoleBinding target, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // boolean.class is used because the declared parameter is primitive, while forMatch
            // travels boxed in the Object array and Method.invoke unboxes it.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addMetadata",
                    new Class[] { boolean.class, HasMetadata.class, HasMetadata.class, HasMetadata.class, Context.class }, arc$delegate(),
                    new Object[] { forMatch, actualResource, target, primary, context });
        } else {
            super.addMetadata(forMatch, actualResource, target, primary, context);
        }
    }

    /**
     * Reports the target's resource type; the declared return type fixes it as Class<RoleBinding>.
     */
    @Override
    public Class<RoleBinding> resourceType() {
        if (bean != null) {
            return arc$delegate().resourceType();
        } else {
            return super.resourceType();
        }
    }

    @Override
    public void onUpdated(io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.rbac.RoleBinding updated, io.fabric8.kubernetes.api.model.rbac.RoleBinding actual, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context) {
        if (bean != null) {
            // The Class array (HasMetadata, Object, Object, Context) matches (primary, updated,
            // actual, context); updated precedes actual here, the reverse of update and
            // handleUpdate.
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onUpdated",
                    new Class[] { HasMetadata.class, Object.class, Object.class, Context.class }, arc$delegate(),
                    new Object[] { primary, updated, actual, context });
        } else {
            super.onUpdated(primary, updated, actual, context);
        }
    }
}
