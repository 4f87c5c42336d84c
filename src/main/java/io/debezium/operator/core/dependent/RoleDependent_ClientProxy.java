/*
 * Stands in for the RoleDependent bean so callers can hold one fixed reference while each call
 * runs on the application-scoped instance kept by the Arc container. The constructor resolves the
 * bean by its id and captures the context of its scope once. From then on, delegate() asks that
 * context for the current instance on every call. Each overriding method follows one pattern: when
 * bean is set it forwards to that instance, and otherwise it runs the inherited RoleDependent code
 * on the proxy itself. Methods that go through Reflections.invokeMethod name the framework class
 * that declares them and their erased parameter types instead of calling the delegate directly.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.rbac.Role;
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

/**
 * Extends RoleDependent so it can be used wherever a RoleDependent is expected. Implements
 * ClientProxy so Arc can reach the wrapped instance and the bean metadata.
 */
public class RoleDependent_ClientProxy extends RoleDependent implements ClientProxy {

    /**
     * Bean metadata looked up by id. Java assigns this field only after super() returns, so it is
     * still null while any superclass constructor runs. That is why every method tests it before
     * forwarding.
     */
    private final InjectableBean bean;

    /**
     * Context of the bean's scope, captured once in the constructor and handed to every delegate()
     * lookup.
     */
    private final InjectableContext context;

    /**
     * Needs a running Arc container at construction time, since both the bean and its context are
     * resolved here rather than on first use.
     */
    public RoleDependent_ClientProxy(String beanId) {
        // Note that the context is obtained eagerly
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Takes the first context the container lists for the bean's scope. If the list is empty,
        // get(0) throws IndexOutOfBoundsException and the proxy is never built.
        context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call instead of caching it, so the proxy follows whatever
     * instance the context currently holds. The cast assumes that instance is a RoleDependent.
     */
    private RoleDependent delegate() {
        return (RoleDependent) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Part of the ClientProxy contract: gives Arc the underlying instance behind this proxy,
     * resolved the same way as any forwarded call.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    /**
     * Returns the bean metadata captured in the constructor, without touching the context.
     */
    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarding stores the filter on the delegate, not in the proxy's own inherited fields, so it
     * lands where the forwarded applyFilters and event source calls read it.
     */
    public void setOnDeleteFilter(OnDeleteFilter<Role> arg0) {
        if (bean != null) {
            delegate().setOnDeleteFilter(arg0);
        } else {
            super.setOnDeleteFilter(arg0);
        }
    }

    /**
     * The lookup key is AbstractDependentResource.handleCreate(Object, HasMetadata, Context). Role
     * erases to Object for the resource slot and DebeziumServer to HasMetadata for the primary, so
     * arg0, arg1 and arg2 fill those slots in order.
     */
    public io.fabric8.kubernetes.api.model.rbac.Role handleCreate(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.debezium.operator.api.model.DebeziumServer arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            return (io.fabric8.kubernetes.api.model.rbac.Role) Reflections.invokeMethod(AbstractDependentResource.class, "handleCreate", new Class[] { Object.class, HasMetadata.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            return super.handleCreate(arg0, arg1, arg2);
        }
    }

    /**
     * Four-argument form, taking the role, the server and two strings. The two-argument overload
     * further down is looked up by its own parameter list, so each forwards independently.
     */
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.debezium.operator.api.model.DebeziumServer arg1, String arg2, String arg3) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class[] { HasMetadata.class, HasMetadata.class, String.class, String.class }, delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * match comes in three-, four- and five-parameter forms. Each forwards to the method of the
     * same arity on the delegate, so the overload the caller picked is preserved.
     */
    public Result match(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.debezium.operator.api.model.DebeziumServer arg2, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            return delegate().match(arg0, arg1, arg2, arg3);
        } else {
            return super.match(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * The reflective call returns an Object, which is cast to Boolean and unboxed to boolean on
     * return.
     */
    public boolean isCreatable() {
        if (bean != null) {
            return (Boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isCreatable", new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.isCreatable();
        }
    }

    /**
     * Called directly on the delegate, with no reflection, unlike handleCreate above.
     */
    public io.fabric8.kubernetes.api.model.rbac.Role create(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.debezium.operator.api.model.DebeziumServer arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            return delegate().create(arg0, arg1, arg2);
        } else {
            return super.create(arg0, arg1, arg2);
        }
    }

    /**
     * Returns the raw InformerEventSource type, passed straight through from the delegate.
     */
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource(EventSourceContext arg0) {
        if (bean != null) {
            return delegate().initEventSource(arg0);
        } else {
            return super.initEventSource(arg0);
        }
    }

    /**
     * The lookup uses ResourceEventSource, the parameter type of the declaring class, even though
     * this signature takes an InformerEventSource. The event source ends up stored on the
     * delegate.
     */
    public void setEventSource(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.rbac.Role, io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "setEventSource", new Class[] { ResourceEventSource.class }, delegate(), new Object[] { arg0 });
        } else {
            super.setEventSource(arg0);
        }
    }

    /**
     * Decides per context whether server-side apply is used. The boxed result is unboxed to
     * boolean as in isCreatable.
     */
    public boolean useSSA(Context<DebeziumServer> arg0) {
        if (bean != null) {
            return (Boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "useSSA", new Class[] { Context.class }, delegate(), new Object[] { arg0 });
        } else {
            return super.useSSA(arg0);
        }
    }

    /**
     * Stores the event source name on the delegate, so a later resolveEventSource on this proxy
     * also runs against that same delegate.
     */
    public void useEventSourceWithName(String arg0) {
        if (bean != null) {
            delegate().useEventSourceWithName(arg0);
        } else {
            super.useEventSourceWithName(arg0);
        }
    }

    /**
     * The lookup order is HasMetadata, Object, Context: primary first, then the role. This is the
     * reverse of handleCreate, where the resource comes before the primary.
     */
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            return (ReconcileResult) Reflections.invokeMethod(AbstractDependentResource.class, "reconcile", new Class[] { HasMetadata.class, Object.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            return super.reconcile(arg0, arg1, arg2);
        }
    }

    /**
     * Same primary-first parameter order as the three-argument reconcile, but declared on
     * KubernetesDependentResource rather than AbstractDependentResource.
     */
    public void handleDelete(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "handleDelete", new Class[] { HasMetadata.class, Object.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            super.handleDelete(arg0, arg1, arg2);
        }
    }

    /**
     * Overload taking an informer event source. The configureWith further down takes a
     * KubernetesDependentResourceConfig instead.
     */
    public void configureWith(InformerEventSource<Role, DebeziumServer> arg0) {
        if (bean != null) {
            delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    /**
     * Runs on the delegate, so it applies the filters that the forwarded setOn*Filter calls stored
     * there, as long as the context keeps returning the same instance.
     */
    public void applyFilters() {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "applyFilters", new Class[] {}, delegate(), new Object[] {});
        } else {
            super.applyFilters();
        }
    }

    public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.debezium.operator.api.model.DebeziumServer arg1) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addReferenceHandlingMetadata", new Class[] { HasMetadata.class, HasMetadata.class }, delegate(), new Object[] { arg0, arg1 });
        } else {
            super.addReferenceHandlingMetadata(arg0, arg1);
        }
    }

    /**
     * Like setOnDeleteFilter, the filter is kept by the delegate.
     */
    public void setOnUpdateFilter(OnUpdateFilter<Role> arg0) {
        if (bean != null) {
            delegate().setOnUpdateFilter(arg0);
        } else {
            super.setOnUpdateFilter(arg0);
        }
    }

    /**
     * Two-argument reconcile is called directly, while the three-argument form above goes through
     * reflection.
     */
    public ReconcileResult reconcile(io.debezium.operator.api.model.DebeziumServer arg0, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            return delegate().reconcile(arg0, arg1);
        } else {
            return super.reconcile(arg0, arg1);
        }
    }

    /**
     * Forwards the primary, the role, a string and the context in the same order they arrive.
     */
    public void deleteTargetResource(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, String arg2, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            delegate().deleteTargetResource(arg0, arg1, arg2, arg3);
        } else {
            super.deleteTargetResource(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Takes two roles, then the server and the context, and returns the delegate's resulting Role.
     */
    public io.fabric8.kubernetes.api.model.rbac.Role update(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.debezium.operator.api.model.DebeziumServer arg2, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            return delegate().update(arg0, arg1, arg2, arg3);
        } else {
            return super.update(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * The reflective result is cast to the raw InformerConfigurationBuilder and returned as
     * InformerConfigurationBuilder<Role> without a further check.
     */
    public InformerConfigurationBuilder<Role> informerConfigurationBuilder() {
        if (bean != null) {
            return (InformerConfigurationBuilder) Reflections.invokeMethod(KubernetesDependentResource.class, "informerConfigurationBuilder", new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.informerConfigurationBuilder();
        }
    }

    /**
     * The lookup key is (Object, Object, HasMetadata, Context): the two Role arguments erase to
     * Object and the DebeziumServer to HasMetadata.
     */
    public io.fabric8.kubernetes.api.model.rbac.Role handleUpdate(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.debezium.operator.api.model.DebeziumServer arg2, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            return (io.fabric8.kubernetes.api.model.rbac.Role) Reflections.invokeMethod(AbstractDependentResource.class, "handleUpdate", new Class[] { Object.class, Object.class, HasMetadata.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            return super.handleUpdate(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Event source callback after creation. The primary-first lookup (HasMetadata, Object,
     * Context) matches the argument order.
     */
    public void onCreated(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onCreated", new Class[] { HasMetadata.class, Object.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            super.onCreated(arg0, arg1, arg2);
        }
    }

    /**
     * Completes the three filter setters. Add, update and delete filters are all held by the
     * delegate.
     */
    public void setOnAddFilter(OnAddFilter<Role> arg0) {
        if (bean != null) {
            delegate().setOnAddFilter(arg0);
        } else {
            super.setOnAddFilter(arg0);
        }
    }

    /**
     * Called directly, unlike isCreatable and isUpdatable, which go through reflection.
     */
    public boolean isDeletable() {
        if (bean != null) {
            return delegate().isDeletable();
        } else {
            return super.isDeletable();
        }
    }

    /**
     * Computes the wanted Role for a server on the delegate, so any state that drives the result
     * is read from that instance.
     */
    public Role desired(DebeziumServer arg0, Context<DebeziumServer> arg1) {
        if (bean != null) {
            return delegate().desired(arg0, arg1);
        } else {
            return super.desired(arg0, arg1);
        }
    }

    /**
     * Resolution runs on the delegate, which is where useEventSourceWithName stored any chosen
     * name.
     */
    public void resolveEventSource(EventSourceRetriever<DebeziumServer> arg0) {
        if (bean != null) {
            delegate().resolveEventSource(arg0);
        } else {
            super.resolveEventSource(arg0);
        }
    }

    /**
     * Three-argument match: role, server and context.
     */
    public Result match(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.debezium.operator.api.model.DebeziumServer arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            return delegate().match(arg0, arg1, arg2);
        } else {
            return super.match(arg0, arg1, arg2);
        }
    }

    /**
     * Even toString forwards, so printing the proxy shows the delegate's text. Only while bean is
     * null does it print the proxy's own.
     */
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Overload that takes a context. The no-argument eventSource below only reads what the
     * delegate holds.
     */
    public Optional<InformerEventSource<Role, DebeziumServer>> eventSource(EventSourceContext<DebeziumServer> arg0) {
        if (bean != null) {
            return delegate().eventSource(arg0);
        } else {
            return super.eventSource(arg0);
        }
    }

    /**
     * The lookup is keyed on EventSourceContext, and the result is cast to the raw
     * InformerEventSource before being returned as the typed one.
     */
    public InformerEventSource<Role, DebeziumServer> createEventSource(EventSourceContext<DebeziumServer> arg0) {
        if (bean != null) {
            return (InformerEventSource) Reflections.invokeMethod(KubernetesDependentResource.class, "createEventSource", new Class[] { EventSourceContext.class }, delegate(), new Object[] { arg0 });
        } else {
            return super.createEventSource(arg0);
        }
    }

    /**
     * Two-argument form, resolved separately from the four-argument one by its (HasMetadata,
     * HasMetadata) key.
     */
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.debezium.operator.api.model.DebeziumServer arg1) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations", new Class[] { HasMetadata.class, HasMetadata.class }, delegate(), new Object[] { arg0, arg1 });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1);
        }
    }

    /**
     * Returns the configuration held by the delegate, which is the instance that received the
     * forwarded configureWith calls.
     */
    public Optional<KubernetesDependentResourceConfig<Role>> configuration() {
        if (bean != null) {
            return delegate().configuration();
        } else {
            return super.configuration();
        }
    }

    /**
     * No-argument overload: reports the event source currently held by the delegate.
     */
    public Optional<InformerEventSource<Role, DebeziumServer>> eventSource() {
        if (bean != null) {
            return delegate().eventSource();
        } else {
            return super.eventSource();
        }
    }

    /**
     * Returns a raw Optional passed straight from the delegate.
     */
    public Optional getSecondaryResource(io.debezium.operator.api.model.DebeziumServer arg0, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            return delegate().getSecondaryResource(arg0, arg1);
        } else {
            return super.getSecondaryResource(arg0, arg1);
        }
    }

    /**
     * Like isCreatable, the boxed result is cast and unboxed.
     */
    public boolean isUpdatable() {
        if (bean != null) {
            return (Boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isUpdatable", new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.isUpdatable();
        }
    }

    /**
     * The discriminator is stored on the delegate along with the filters and the event source.
     */
    public void setResourceDiscriminator(ResourceDiscriminator<Role, DebeziumServer> arg0) {
        if (bean != null) {
            delegate().setResourceDiscriminator(arg0);
        } else {
            super.setResourceDiscriminator(arg0);
        }
    }

    /**
     * Called directly, unlike handleDelete, which goes through reflection.
     */
    public void delete(io.debezium.operator.api.model.DebeziumServer arg0, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            delegate().delete(arg0, arg1);
        } else {
            super.delete(arg0, arg1);
        }
    }

    /**
     * The lookup key (Context, HasMetadata, HasMetadata, String) pairs with arg0 to arg3: context,
     * role, server, then the string.
     */
    public Resource prepare(io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.debezium.operator.api.model.DebeziumServer arg2, String arg3) {
        if (bean != null) {
            return (Resource) Reflections.invokeMethod(KubernetesDependentResource.class, "prepare", new Class[] { Context.class, HasMetadata.class, HasMetadata.class, String.class }, delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            return super.prepare(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Overload taking a KubernetesDependentResourceConfig, stored on the delegate and later read
     * back by configuration().
     */
    public void configureWith(KubernetesDependentResourceConfig<Role> arg0) {
        if (bean != null) {
            delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    /**
     * Decides whether owner references are added. The reflective Boolean is unboxed on return.
     */
    public boolean addOwnerReference() {
        if (bean != null) {
            return (Boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "addOwnerReference", new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.addOwnerReference();
        }
    }

    /**
     * Five-argument match that also carries a ResourceUpdaterMatcher, forwarded in the same order.
     */
    public Result match(io.fabric8.kubernetes.api.model.rbac.Role arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.debezium.operator.api.model.DebeziumServer arg2, io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.rbac.Role> arg3, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg4) {
        if (bean != null) {
            return delegate().match(arg0, arg1, arg2, arg3, arg4);
        } else {
            return super.match(arg0, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * boolean.class, not Boolean.class, is used so the lookup matches a primitive first parameter.
     * arg0 is autoboxed when placed in the Object array.
     */
    public void addMetadata(boolean arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.fabric8.kubernetes.api.model.rbac.Role arg2, io.debezium.operator.api.model.DebeziumServer arg3, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg4) {
        if (bean != null) {
            Reflections.invokeMethod(KubernetesDependentResource.class, "addMetadata", new Class[] { boolean.class, HasMetadata.class, HasMetadata.class, HasMetadata.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2, arg3, arg4 });
        } else {
            super.addMetadata(arg0, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Reports the resource type held by the delegate, not by the proxy's own inherited state.
     */
    public Class<Role> resourceType() {
        if (bean != null) {
            return delegate().resourceType();
        } else {
            return super.resourceType();
        }
    }

    /**
     * Event source callback after an update. The lookup (HasMetadata, Object, Object, Context)
     * places the server first, then the two roles in the order received.
     */
    public void onUpdated(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.rbac.Role arg1, io.fabric8.kubernetes.api.model.rbac.Role arg2, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            Reflections.invokeMethod(AbstractEventSourceHolderDependentResource.class, "onUpdated", new Class[] { HasMetadata.class, Object.class, Object.class, Context.class }, delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            super.onUpdated(arg0, arg1, arg2, arg3);
        }
    }
}
