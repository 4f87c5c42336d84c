/*
 * Forwards every call on a ConfigMapDependent to the instance that the Arc container holds for one
 * bean, so code given this object reaches that shared contextual instance instead of its own
 * fields. The constructor resolves the bean and a context for its scope once. Each overridden
 * method then fetches the current instance through delegate() and passes its arguments on
 * unchanged, either by a direct call or by reflection against the framework class that declares
 * the method. While bean is still null, which is the case while the superclass constructor runs,
 * each method falls back to the inherited implementation on the proxy itself.
 */
package io.debezium.operator.core.dependent;

import io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource;
import io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.Reflections;

/**
 * Extends ConfigMapDependent so it can be used wherever that type is expected, and implements
 * ClientProxy so Arc can reach the underlying instance and bean through arc_contextualInstance and
 * arc_bean.
 */
public class ConfigMapDependent_ClientProxy extends io.debezium.operator.core.dependent.ConfigMapDependent implements ClientProxy {

    /**
     * Assigned once in the constructor body and never changed; every forwarding method tests it
     * for null to decide between the delegate and the inherited code.
     */
    private final InjectableBean bean;
    /**
     * The context that delegate() asks for the instance; it is taken from the bean's scope, so all
     * proxies for the same bean resolve to what that context holds.
     */
    private final InjectableContext context;

    /**
     * The lookup runs eagerly: bean.getScope() is dereferenced on the next line, so a beanId whose
     * lookup yields null fails here with a NullPointerException rather than on a later call.
     */
    public ConfigMapDependent_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        bean = container.bean(beanId);
        // Only the first context registered for the scope is used; an empty list makes get(0)
        // throw IndexOutOfBoundsException. The cast gives the InjectableContext type that
        // ClientProxies expects.
        context = (io.quarkus.arc.InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call instead of caching it, so each forwarded method works on
     * whatever instance the context holds at that moment, and two calls in a row may reach
     * different objects if the context replaces it.
     */
    private io.debezium.operator.core.dependent.ConfigMapDependent delegate() {
        return (io.debezium.operator.core.dependent.ConfigMapDependent) ClientProxies.getApplicationScopedDelegate(
                context, bean);
    }

    /**
     * Returns the resolved instance, not this, so anything that unwraps the proxy gets the object
     * that actually holds state.
     */
    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void setOnDeleteFilter(
            io.javaoperatorsdk.operator.processing.event.source.filter.OnDeleteFilter<io.fabric8.kubernetes.api.model.ConfigMap> arg0) {
        // In Java, the proxy's fields are assigned only after the ConfigMapDependent constructor
        // returns, so an overridable method called from that constructor lands here with bean
        // null. The else branch then runs the inherited code on the proxy, because calling
        // delegate() at that point would dereference a null bean.
        if (bean != null) {
            delegate().setOnDeleteFilter(arg0);
        } else {
            super.setOnDeleteFilter(arg0);
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.ConfigMap handleCreate(io.fabric8.kubernetes.api.model.ConfigMap arg0, io.debezium.operator.api.model.DebeziumServer arg1,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            // Reflection looks the method up by its declaration in AbstractDependentResource, so
            // the Class array lists the erased parameter types: the ConfigMap goes in as Object
            // and the DebeziumServer as HasMetadata. Listing ConfigMap.class or
            // DebeziumServer.class instead would match no declared method. The Object result is
            // cast back to ConfigMap.
            return ((io.fabric8.kubernetes.api.model.ConfigMap) Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class,
                    "handleCreate",
                    new Class[] { java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    delegate(), new Object[] { arg0, arg1, arg2 }));
        } else {
            return super.handleCreate(arg0, arg1, arg2);
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.ConfigMap desired(io.debezium.operator.api.model.DebeziumServer arg0,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            // Plain forward: the delegate builds the desired ConfigMap from the DebeziumServer and
            // the reconcile context.
            return delegate().desired(arg0, arg1);
        } else {
            return super.desired(arg0, arg1);
        }
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.ConfigMap arg0,
            io.debezium.operator.api.model.DebeziumServer arg1, java.lang.String arg2, java.lang.String arg3) {
        if (bean != null) {
            // Four-argument overload, matched in KubernetesDependentResource as (HasMetadata,
            // HasMetadata, String, String); the two-argument overload below needs its own lookup
            // with only the two HasMetadata types, because the signature must match exactly.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class,
                    "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class, java.lang.String.class },
                    delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public io.javaoperatorsdk.operator.processing.dependent.Matcher.Result match(
            io.fabric8.kubernetes.api.model.ConfigMap arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1,
            io.debezium.operator.api.model.DebeziumServer arg2, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            // Four-argument match: two ConfigMaps, the primary and the context; the three- and
            // five-argument overloads further down forward to their own counterparts on the
            // delegate.
            return delegate().match(arg0, arg1, arg2, arg3);
        } else {
            return super.match(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public boolean isCreatable() {
        if (bean != null) {
            // An empty Class array selects the no-argument isCreatable; invokeMethod returns
            // Object, and the (boolean) cast unboxes it.
            return (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isCreatable",
                    new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.isCreatable();
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.ConfigMap create(io.fabric8.kubernetes.api.model.ConfigMap arg0,
            io.debezium.operator.api.model.DebeziumServer arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            return delegate().create(arg0, arg1, arg2);
        } else {
            return super.create(arg0, arg1, arg2);
        }
    }

    @Override
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource(
            io.javaoperatorsdk.operator.api.reconciler.EventSourceContext arg0) {
        if (bean != null) {
            // Forwards to the delegate, so the event source is set up on the shared instance
            // rather than on the proxy's own inherited fields.
            return delegate().initEventSource(arg0);
        } else {
            return super.initEventSource(arg0);
        }
    }

    @Override
    public void setEventSource(io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.ConfigMap, io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // Matched in AbstractEventSourceHolderDependentResource with the parameter type
            // ResourceEventSource, the erased form there, even though the argument here is an
            // InformerEventSource.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class,
                    "setEventSource",
                    new Class[] { io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource.class },
                    delegate(), new Object[] { arg0 });
        } else {
            super.setEventSource(arg0);
        }
    }

    @Override
    public boolean useSSA(
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // Takes the reconcile Context as its only parameter; the Class array lists
            // Context.class for it, and the result is unboxed to boolean.
            return (boolean) Reflections.invokeMethod(KubernetesDependentResource.class, "useSSA",
                    new Class[] { io.javaoperatorsdk.operator.api.reconciler.Context.class }, delegate(),
                    new Object[] { arg0 });
        } else {
            return super.useSSA(arg0);
        }
    }

    @Override
    public void useEventSourceWithName(java.lang.String arg0) {
        if (bean != null) {
            delegate().useEventSourceWithName(arg0);
        } else {
            super.useEventSourceWithName(arg0);
        }
    }

    @Override
    public io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult reconcile(
            io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            // Three-argument reconcile: the DebeziumServer comes first and maps to HasMetadata,
            // the ConfigMap second and maps to Object, matching the declared order (HasMetadata,
            // Object, Context). The two-argument reconcile below goes straight to the delegate.
            return (io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult) Reflections
                    .invokeMethod(io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class,
                            "reconcile",
                            new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                                    io.javaoperatorsdk.operator.api.reconciler.Context.class },
                            delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            return super.reconcile(arg0, arg1, arg2);
        }
    }

    @Override
    public void configureWith(
            io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.ConfigMap, io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // Overload taking an InformerEventSource; the overload taking a
            // KubernetesDependentResourceConfig further down forwards separately, and Java picks
            // between them by the static argument type.
            delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    @Override
    public void applyFilters() {
        if (bean != null) {
            // No-argument lookup in AbstractEventSourceHolderDependentResource, so the filters are
            // applied on the delegate's own event source.
            Reflections.invokeMethod(
                    io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class,
                    "applyFilters", new Class[] {}, delegate(), new Object[] {});
        } else {
            super.applyFilters();
        }
    }

    @Override
    public void addReferenceHandlingMetadata(io.fabric8.kubernetes.api.model.ConfigMap arg0,
            io.debezium.operator.api.model.DebeziumServer arg1) {
        if (bean != null) {
            // Both arguments are matched as HasMetadata, the ConfigMap first and the
            // DebeziumServer second, in the order the reflective call passes them.
            Reflections.invokeMethod(io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class,
                    "addReferenceHandlingMetadata",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class },
                    delegate(), new Object[] { arg0, arg1 });
        } else {
            super.addReferenceHandlingMetadata(arg0, arg1);
        }
    }

    @Override
    public void setOnUpdateFilter(
            io.javaoperatorsdk.operator.processing.event.source.filter.OnUpdateFilter<io.fabric8.kubernetes.api.model.ConfigMap> arg0) {
        if (bean != null) {
            // Stores the update filter on the delegate; a filter set during superclass
            // construction, when bean is null, stays on the proxy instead.
            delegate().setOnUpdateFilter(arg0);
        } else {
            super.setOnUpdateFilter(arg0);
        }
    }

    @Override
    public io.javaoperatorsdk.operator.api.reconciler.dependent.ReconcileResult reconcile(
            io.debezium.operator.api.model.DebeziumServer arg0, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            // Two-argument reconcile, called directly on the delegate.
            return delegate().reconcile(arg0, arg1);
        } else {
            return super.reconcile(arg0, arg1);
        }
    }

    @Override
    public void deleteTargetResource(io.debezium.operator.api.model.DebeziumServer arg0,
            io.fabric8.kubernetes.api.model.ConfigMap arg1, java.lang.String arg2,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            // Forwards all four arguments, including the String, unchanged and in the same order.
            delegate().deleteTargetResource(arg0, arg1, arg2, arg3);
        } else {
            super.deleteTargetResource(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder<io.fabric8.kubernetes.api.model.ConfigMap> informerConfigurationBuilder() {
        if (bean != null) {
            // The result comes back as Object and is cast to the builder typed for ConfigMap; the
            // generic argument is not checked at run time.
            return (io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder<io.fabric8.kubernetes.api.model.ConfigMap>) Reflections
                    .invokeMethod(
                            io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class,
                            "informerConfigurationBuilder", new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.informerConfigurationBuilder();
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.ConfigMap handleUpdate(io.fabric8.kubernetes.api.model.ConfigMap arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1, io.debezium.operator.api.model.DebeziumServer arg2,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            // Both ConfigMaps are matched as Object and the DebeziumServer as HasMetadata, four
            // parameters in all; the ConfigMap result is cast back from Object.
            return ((io.fabric8.kubernetes.api.model.ConfigMap) Reflections.invokeMethod(
                    io.javaoperatorsdk.operator.processing.dependent.AbstractDependentResource.class, "handleUpdate",
                    new Class[] { java.lang.Object.class, java.lang.Object.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    delegate(), new Object[] { arg0, arg1, arg2, arg3 }));
        } else {
            return super.handleUpdate(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public void onCreated(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            // Matched in AbstractEventSourceHolderDependentResource as (HasMetadata, Object,
            // Context); nothing is returned.
            Reflections.invokeMethod(
                    io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class,
                    "onCreated",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            super.onCreated(arg0, arg1, arg2);
        }
    }

    @Override
    public void setOnAddFilter(
            io.javaoperatorsdk.operator.processing.event.source.filter.OnAddFilter<io.fabric8.kubernetes.api.model.ConfigMap> arg0) {
        if (bean != null) {
            // Like the other filter setters, this one stores the filter on the delegate once bean
            // is set.
            delegate().setOnAddFilter(arg0);
        } else {
            super.setOnAddFilter(arg0);
        }
    }

    @Override
    public boolean isDeletable() {
        if (bean != null) {
            // Direct call, unlike isCreatable and isUpdatable, which go through reflection.
            return delegate().isDeletable();
        } else {
            return super.isDeletable();
        }
    }

    @Override
    public void resolveEventSource(
            io.javaoperatorsdk.operator.processing.event.EventSourceRetriever<io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // Forwards the retriever so the delegate, not the proxy, resolves and keeps its event
            // source.
            delegate().resolveEventSource(arg0);
        } else {
            super.resolveEventSource(arg0);
        }
    }

    @Override
    public void handleDelete(io.debezium.operator.api.model.DebeziumServer arg0,
            io.fabric8.kubernetes.api.model.ConfigMap arg1, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            // Looked up in KubernetesDependentResource with the primary and the ConfigMap both as
            // HasMetadata, then the Context.
            Reflections.invokeMethod(KubernetesDependentResource.class, "handleDelete",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    delegate(), new Object[] { arg0, arg1, arg2 });
        } else {
            super.handleDelete(arg0, arg1, arg2);
        }
    }

    @Override
    public java.lang.String toString() {
        if (bean != null) {
            // Returns the delegate's text, so logging the proxy prints the same as logging the
            // instance it stands for.
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public java.util.Optional<io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.ConfigMap, io.debezium.operator.api.model.DebeziumServer>> eventSource(
            io.javaoperatorsdk.operator.api.reconciler.EventSourceContext<io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // Overload taking an EventSourceContext; the no-argument eventSource further down
            // forwards separately.
            return delegate().eventSource(arg0);
        } else {
            return super.eventSource(arg0);
        }
    }

    @Override
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.ConfigMap, io.debezium.operator.api.model.DebeziumServer> createEventSource(
            io.javaoperatorsdk.operator.api.reconciler.EventSourceContext<io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // The raw InformerEventSource cast drops the generic arguments, so the ConfigMap and
            // DebeziumServer types are not checked when the result is returned.
            return (io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource) Reflections
                    .invokeMethod(
                            io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResource.class,
                            "createEventSource",
                            new Class[] { io.javaoperatorsdk.operator.api.reconciler.EventSourceContext.class },
                            delegate(), new Object[] { arg0 });
        } else {
            return super.createEventSource(arg0);
        }
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations(io.fabric8.kubernetes.api.model.ConfigMap arg0,
            io.debezium.operator.api.model.DebeziumServer arg1) {
        if (bean != null) {
            // Two-argument overload: the Class array has only the two HasMetadata entries, so it
            // resolves to a different declared method than the four-argument call above.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class },
                    delegate(), new Object[] { arg0, arg1 });
        } else {
            super.addSecondaryToPrimaryMapperAnnotations(arg0, arg1);
        }
    }

    @Override
    public java.util.Optional<io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig<io.fabric8.kubernetes.api.model.ConfigMap>> configuration() {
        if (bean != null) {
            // Returns the delegate's configuration, which an earlier configureWith call on the
            // proxy set on the delegate once bean was non-null.
            return delegate().configuration();
        } else {
            return super.configuration();
        }
    }

    @Override
    public java.util.Optional<io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.ConfigMap, io.debezium.operator.api.model.DebeziumServer>> eventSource() {
        if (bean != null) {
            return delegate().eventSource();
        } else {
            return super.eventSource();
        }
    }

    @Override
    public io.javaoperatorsdk.operator.processing.dependent.Matcher.Result match(
            io.fabric8.kubernetes.api.model.ConfigMap arg0, io.debezium.operator.api.model.DebeziumServer arg1,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg2) {
        if (bean != null) {
            // Three-argument match: one ConfigMap, the primary and the context.
            return delegate().match(arg0, arg1, arg2);
        } else {
            return super.match(arg0, arg1, arg2);
        }
    }

    @Override
    public java.util.Optional getSecondaryResource(io.debezium.operator.api.model.DebeziumServer arg0,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            // Returns a raw Optional, passed through without a cast.
            return delegate().getSecondaryResource(arg0, arg1);
        } else {
            return super.getSecondaryResource(arg0, arg1);
        }
    }

    @Override
    public boolean isUpdatable() {
        if (bean != null) {
            // Same pattern as isCreatable: a no-argument lookup in AbstractDependentResource, with
            // the Object result unboxed.
            return (boolean) Reflections.invokeMethod(AbstractDependentResource.class, "isUpdatable",
                    new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.isUpdatable();
        }
    }

    @Override
    public void setResourceDiscriminator(
            io.javaoperatorsdk.operator.api.reconciler.ResourceDiscriminator<io.fabric8.kubernetes.api.model.ConfigMap, io.debezium.operator.api.model.DebeziumServer> arg0) {
        if (bean != null) {
            // Stores the discriminator on the delegate, where it affects the delegate's later
            // lookups, not the proxy's.
            delegate().setResourceDiscriminator(arg0);
        } else {
            super.setResourceDiscriminator(arg0);
        }
    }

    @Override
    public void delete(io.debezium.operator.api.model.DebeziumServer arg0,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg1) {
        if (bean != null) {
            // Forwards to the delegate's delete.
            delegate().delete(arg0, arg1);
        } else {
            super.delete(arg0, arg1);
        }
    }

    @Override
    public io.fabric8.kubernetes.client.dsl.Resource prepare(
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1,
            io.debezium.operator.api.model.DebeziumServer arg2, java.lang.String arg3) {
        if (bean != null) {
            // The declared order is Context, HasMetadata, HasMetadata, String, so the Context
            // comes first in both the Class array and the argument array, as in the call's own
            // parameter list.
            return (io.fabric8.kubernetes.client.dsl.Resource) Reflections.invokeMethod(
                    KubernetesDependentResource.class, "prepare",
                    new Class[] { io.javaoperatorsdk.operator.api.reconciler.Context.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class },
                    delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            return super.prepare(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public void configureWith(
            io.javaoperatorsdk.operator.processing.dependent.kubernetes.KubernetesDependentResourceConfig<io.fabric8.kubernetes.api.model.ConfigMap> arg0) {
        if (bean != null) {
            // Overload taking a KubernetesDependentResourceConfig; see the InformerEventSource
            // overload above.
            delegate().configureWith(arg0);
        } else {
            super.configureWith(arg0);
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.ConfigMap update(io.fabric8.kubernetes.api.model.ConfigMap arg0,
            io.fabric8.kubernetes.api.model.ConfigMap arg1, io.debezium.operator.api.model.DebeziumServer arg2,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            // Four-argument update; the ConfigMap result comes straight back from the delegate
            // without a cast.
            return delegate().update(arg0, arg1, arg2, arg3);
        } else {
            return super.update(arg0, arg1, arg2, arg3);
        }
    }

    @Override
    public boolean addOwnerReference() {
        if (bean != null) {
            // Same reflective pattern as the other no-argument boolean methods, here against
            // KubernetesDependentResource.
            return (boolean) Reflections.invokeMethod(KubernetesDependentResource.class,
                    "addOwnerReference", new Class[] {}, delegate(), new Object[] {});
        } else {
            return super.addOwnerReference();
        }
    }

    @Override
    public io.javaoperatorsdk.operator.processing.dependent.Matcher.Result match(
            io.fabric8.kubernetes.api.model.ConfigMap arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1,
            io.debezium.operator.api.model.DebeziumServer arg2,
            io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.ConfigMap> arg3,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg4) {
        if (bean != null) {
            // Five-argument match, which also forwards the ResourceUpdaterMatcher given as the
            // fourth argument.
            return delegate().match(arg0, arg1, arg2, arg3, arg4);
        } else {
            return super.match(arg0, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public void addMetadata(boolean arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1,
            io.fabric8.kubernetes.api.model.ConfigMap arg2, io.debezium.operator.api.model.DebeziumServer arg3,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg4) {
        if (bean != null) {
            // The lookup lists boolean.class, the primitive, because that is the declared type;
            // arg0 is autoboxed to Boolean only to fit into the Object array, and the reflective
            // call unboxes it again.
            Reflections.invokeMethod(KubernetesDependentResource.class, "addMetadata",
                    new Class[] { boolean.class, io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    delegate(), new Object[] { arg0, arg1, arg2, arg3, arg4 });
        } else {
            super.addMetadata(arg0, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public Class<io.fabric8.kubernetes.api.model.ConfigMap> resourceType() {
        if (bean != null) {
            // Forwards to the delegate, so the ConfigMap class comes from the instance.
            return delegate().resourceType();
        } else {
            return super.resourceType();
        }
    }

    @Override
    public void onUpdated(io.debezium.operator.api.model.DebeziumServer arg0, io.fabric8.kubernetes.api.model.ConfigMap arg1, io.fabric8.kubernetes.api.model.ConfigMap arg2,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> arg3) {
        if (bean != null) {
            // Matched in AbstractEventSourceHolderDependentResource as (HasMetadata, Object,
            // Object, Context): the primary, then both ConfigMaps as Object, then the context.
            Reflections.invokeMethod(
                    io.javaoperatorsdk.operator.processing.dependent.AbstractEventSourceHolderDependentResource.class,
                    "onUpdated",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                            java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    delegate(), new Object[] { arg0, arg1, arg2, arg3 });
        } else {
            super.onUpdated(arg0, arg1, arg2, arg3);
        }
    }
}
