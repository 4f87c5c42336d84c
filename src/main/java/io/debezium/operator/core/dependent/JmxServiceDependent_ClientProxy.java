/*
 * Stands in for the container-managed JmxServiceDependent instance: callers hold this proxy, and
 * each overridden method looks up the live instance through the Quarkus ArC context and forwards
 * the call to it. The constructor resolves the bean by id and caches the bean and the first
 * context registered for its scope. delegate() uses both on every call, so no instance reference
 * is kept here. Every method takes the same branch: with a bean set, the call goes to the
 * delegate, directly or by reflection; with no bean, the inherited code runs on the proxy itself.
 * The forwarded methods cover the Java Operator SDK dependent-resource lifecycle for a Kubernetes
 * Service tied to a DebeziumServer: desired state, matching, create, update, delete, metadata and
 * event-source wiring.
 */
package io.debezium.operator.core.dependent;

import io.debezium.operator.api.model.DebeziumServer;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.Service;
import io.fabric8.kubernetes.client.dsl.Resource;
import io.javaoperatorsdk.operator.api.config.informer.InformerConfiguration.InformerConfigurationBuilder;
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
 * Extending JmxServiceDependent lets the proxy be injected wherever that type is expected.
 * Implementing ClientProxy lets ArC recognise it and unwrap the real instance.
 */
public class JmxServiceDependent_ClientProxy extends JmxServiceDependent implements ClientProxy
{
    /**
     * Set once in the constructor and dereferenced right after, so it is non-null once
     * construction returns. It can be null only while a superclass constructor is still running,
     * and that window is what each bean != null check below tests for.
     */
    private final InjectableBean bean;
    /**
     * Context for the bean's scope. delegate() asks it for the current instance on every forwarded
     * call.
     */
    private final InjectableContext context;

    /**
     * Both lookups happen eagerly. A missing bean or a missing context for its scope fails here,
     * during construction, not on the first forwarded call.
     */
    public JmxServiceDependent_ClientProxy( String beanId )
    {
        // The same running container serves both the bean lookup by id and the list of contexts
        // for the bean's scope.
        ArcContainer container = Arc.container();
        this.bean = container.bean( beanId );
        // Only the first context registered for the scope is used and any others are ignored. An
        // empty list would throw IndexOutOfBoundsException during construction.
        this.context = (InjectableContext) container.getContexts( this.bean.getScope() ).get( 0 );
    }

    /**
     * Called afresh by each forwarding method, so each call reaches the instance the context holds
     * at that moment rather than one captured earlier.
     */
    private JmxServiceDependent delegate()
    {
        // The cast assumes the bean found by beanId yields a JmxServiceDependent. Any other type
        // would raise ClassCastException on the first forwarded call.
        return (JmxServiceDependent) ClientProxies.getApplicationScopedDelegate( this.context, this.bean );
    }

    // --- io.quarkus.arc.ClientProxy methods ---

    @Override
    public Object arc_contextualInstance()
    {
        // Hands back the live instance behind the proxy, resolved through the same lookup the
        // forwarding methods use.
        return this.delegate();
    }

    /**
     * Returns the cached bean without touching the context, so calling it never resolves or
     * creates an instance.
     */
    public InjectableBean arc_bean()
    {
        return this.bean;
    }

    // --- io.debezium.operator.core.dependent.JmxServiceDependent methods ---

    @Override
    public void setOnDeleteFilter( OnDeleteFilter<Service> filter )
    {
        // The null branch covers calls made from a superclass constructor before this class
        // assigns its fields. Those calls run on the proxy's own inherited state instead of a
        // delegate.
        if ( this.bean != null )
        {
            this.delegate().setOnDeleteFilter( filter );
        }
        else
        {
            super.setOnDeleteFilter( filter );
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.Service handleCreate( io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // handleCreate is reached by reflection on AbstractDependentResource, with its parameters
        // given in erased form (Object, HasMetadata, Context). The Object result is cast back to
        // Service. A type list that did not match the declaration would fail only at runtime.
        return this.bean != null
                ? (io.fabric8.kubernetes.api.model.Service) Reflections.invokeMethod( AbstractDependentResource.class, "handleCreate",
                        new Class[] { java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class,
                                io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { desired, primary, context } )
                : super.handleCreate( desired, primary, context );
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations( io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, String nameKey,
            String namespaceKey )
    {
        if ( this.bean != null )
        {
            // Four-argument overload, looked up on KubernetesDependentResource with two
            // HasMetadata and two String parameter types. The reflective result is dropped because
            // the overridden method is void.
            Reflections.invokeMethod( KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class,
                            java.lang.String.class },
                    this.delegate(), new Object[] { desired, primary, nameKey, namespaceKey } );
        }
        else
        {
            super.addSecondaryToPrimaryMapperAnnotations( desired, primary, nameKey, namespaceKey );
        }
    }

    @Override
    public Matcher.Result match( io.fabric8.kubernetes.api.model.Service actual, io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // One of four match overloads here. Each forwards to its own counterpart, so picking an
        // overload on the proxy picks the same one on the delegate.
        return this.bean != null
                ? this.delegate().match( actual, desired, primary, context )
                : super.match( actual, desired, primary, context );
    }

    @Override
    public boolean isCreatable()
    {
        // The reflective call yields a boxed Boolean that is unboxed here. A null result would
        // throw NullPointerException at booleanValue.
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( AbstractDependentResource.class, "isCreatable",
                        new Class[] {},
                        this.delegate(), new Object[] {} ) ).booleanValue()
                : super.isCreatable();
    }

    @Override
    public io.fabric8.kubernetes.api.model.Service create( io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // create is called directly on the delegate. handleCreate above, which wraps creation,
        // goes through reflection instead.
        return this.bean != null
                ? this.delegate().create( desired, primary, context )
                : super.create( desired, primary, context );
    }

    @Override
    public io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource initEventSource( EventSourceContext context )
    {
        // The raw InformerEventSource return type matches the overridden signature, and the
        // delegate's result is returned as is.
        return this.bean != null
                ? this.delegate().initEventSource( context )
                : super.initEventSource( context );
    }

    @Override
    public void setEventSource( io.javaoperatorsdk.operator.processing.event.source.informer.InformerEventSource<io.fabric8.kubernetes.api.model.Service, io.debezium.operator.api.model.DebeziumServer> eventSource )
    {
        if ( this.bean != null )
        {
            // The lookup names ResourceEventSource as the parameter type, not the
            // InformerEventSource this override accepts. It therefore has to match the signature
            // declared in AbstractEventSourceHolderDependentResource.
            Reflections.invokeMethod( AbstractEventSourceHolderDependentResource.class, "setEventSource",
                    new Class[] { io.javaoperatorsdk.operator.processing.event.source.ResourceEventSource.class },
                    this.delegate(), new Object[] { eventSource } );
        }
        else
        {
            super.setEventSource( eventSource );
        }
    }

    @Override
    public boolean useSSA( Context<DebeziumServer> context )
    {
        // The Context is passed through so the delegate can answer per call. The reflective
        // Boolean is unboxed before returning.
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( KubernetesDependentResource.class, "useSSA",
                        new Class[] { io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { context } ) ).booleanValue()
                : super.useSSA( context );
    }

    @Override
    public void useEventSourceWithName( String name )
    {
        if ( this.bean != null )
        {
            // Once construction has finished, state set through calls like this one lands on the
            // delegate instance. The proxy's own inherited fields are left untouched.
            this.delegate().useEventSourceWithName( name );
        }
        else
        {
            super.useEventSourceWithName( name );
        }
    }

    @Override
    public ReconcileResult reconcile( io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.Service actual, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // The three-argument reconcile, which receives the actual Service explicitly, is invoked
        // reflectively on AbstractDependentResource. The two-argument reconcile further down is
        // called directly.
        return this.bean != null
                ? (ReconcileResult) Reflections.invokeMethod( AbstractDependentResource.class, "reconcile",
                        new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                                io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { primary, actual, context } )
                : super.reconcile( primary, actual, context );
    }

    @Override
    public void configureWith( InformerEventSource<Service, DebeziumServer> eventSource )
    {
        if ( this.bean != null )
        {
            // configureWith is overloaded: this one takes an event source, and the later one takes
            // a KubernetesDependentResourceConfig. Java picks the overload from the static
            // argument type on both proxy and delegate.
            this.delegate().configureWith( eventSource );
        }
        else
        {
            super.configureWith( eventSource );
        }
    }

    @Override
    public void applyFilters()
    {
        if ( this.bean != null )
        {
            // applyFilters takes no arguments, so the lookup uses an empty Class array and the
            // call an empty argument array.
            Reflections.invokeMethod( AbstractEventSourceHolderDependentResource.class, "applyFilters",
                    new Class[] {},
                    this.delegate(), new Object[] {} );
        }
        else
        {
            super.applyFilters();
        }
    }

    @Override
    public void addReferenceHandlingMetadata( io.fabric8.kubernetes.api.model.Service target, io.debezium.operator.api.model.DebeziumServer primary )
    {
        if ( this.bean != null )
        {
            // Both parameters are named as HasMetadata in the lookup, the erased form of the
            // generic types, in the same order as the arguments array.
            Reflections.invokeMethod( KubernetesDependentResource.class, "addReferenceHandlingMetadata",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class },
                    this.delegate(), new Object[] { target, primary } );
        }
        else
        {
            super.addReferenceHandlingMetadata( target, primary );
        }
    }

    @Override
    public void setOnUpdateFilter( OnUpdateFilter<Service> filter )
    {
        if ( this.bean != null )
        {
            // Like the other filter setters, this hands the filter to the delegate. A filter set
            // during superclass construction stays on the proxy instead.
            this.delegate().setOnUpdateFilter( filter );
        }
        else
        {
            super.setOnUpdateFilter( filter );
        }
    }

    @Override
    public Service desired( DebeziumServer primary, Context<DebeziumServer> context )
    {
        // The desired Service comes from the delegate. Only during superclass construction does
        // the inherited implementation run on the proxy.
        return this.bean != null
                ? this.delegate().desired( primary, context )
                : super.desired( primary, context );
    }

    @Override
    public ReconcileResult reconcile( io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // Two-argument reconcile, called directly. The delegate works out the actual resource
        // itself, unlike the three-argument form above.
        return this.bean != null
                ? this.delegate().reconcile( primary, context )
                : super.reconcile( primary, context );
    }

    @Override
    public void deleteTargetResource( io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.Service resource, String key, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        if ( this.bean != null )
        {
            // Primary, resource, key and context are passed through in the same order and
            // unchanged.
            this.delegate().deleteTargetResource( primary, resource, key, context );
        }
        else
        {
            super.deleteTargetResource( primary, resource, key, context );
        }
    }

    @Override
    public io.fabric8.kubernetes.api.model.Service update( io.fabric8.kubernetes.api.model.Service actual, io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        return this.bean != null
                ? this.delegate().update( actual, desired, primary, context )
                : super.update( actual, desired, primary, context );
    }

    @Override
    public InformerConfigurationBuilder<Service> informerConfigurationBuilder()
    {
        // The unchecked cast restores the generic type lost through reflection. The builder's
        // element type is not checked at runtime.
        return this.bean != null
                ? (InformerConfigurationBuilder<Service>) Reflections.invokeMethod( KubernetesDependentResource.class,
                        "informerConfigurationBuilder",
                        new Class[] {},
                        this.delegate(), new Object[] {} )
                : super.informerConfigurationBuilder();
    }

    @Override
    public io.fabric8.kubernetes.api.model.Service handleUpdate( io.fabric8.kubernetes.api.model.Service actual, io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // The four parameter types are given in erased form: two Object for actual and desired,
        // HasMetadata for the primary, and Context. Their order has to match the arguments array
        // exactly.
        return this.bean != null
                ? (io.fabric8.kubernetes.api.model.Service) Reflections.invokeMethod( AbstractDependentResource.class, "handleUpdate",
                        new Class[] { java.lang.Object.class, java.lang.Object.class,
                                io.fabric8.kubernetes.api.model.HasMetadata.class,
                                io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { actual, desired, primary, context } )
                : super.handleUpdate( actual, desired, primary, context );
    }

    @Override
    public void onCreated( io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.Service created, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        if ( this.bean != null )
        {
            // onCreated is looked up on AbstractEventSourceHolderDependentResource, where the
            // created resource is typed as Object. The call returns nothing useful, so its result
            // is ignored.
            Reflections.invokeMethod( AbstractEventSourceHolderDependentResource.class, "onCreated",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    this.delegate(), new Object[] { primary, created, context } );
        }
        else
        {
            super.onCreated( primary, created, context );
        }
    }

    @Override
    public void setOnAddFilter( OnAddFilter<Service> filter )
    {
        if ( this.bean != null )
        {
            this.delegate().setOnAddFilter( filter );
        }
        else
        {
            super.setOnAddFilter( filter );
        }
    }

    @Override
    public boolean isDeletable()
    {
        // isDeletable is called directly, while isCreatable and isUpdatable go through reflection.
        // Either way the delegate supplies the answer.
        return this.bean != null
                ? this.delegate().isDeletable()
                : super.isDeletable();
    }

    @Override
    public void resolveEventSource( EventSourceRetriever<DebeziumServer> retriever )
    {
        if ( this.bean != null )
        {
            this.delegate().resolveEventSource( retriever );
        }
        else
        {
            super.resolveEventSource( retriever );
        }
    }

    @Override
    public void handleDelete( io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.Service secondary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        if ( this.bean != null )
        {
            // handleDelete is found on KubernetesDependentResource, with primary and secondary
            // both named as HasMetadata and the context last.
            Reflections.invokeMethod( KubernetesDependentResource.class, "handleDelete",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    this.delegate(), new Object[] { primary, secondary, context } );
        }
        else
        {
            super.handleDelete( primary, secondary, context );
        }
    }

    @Override
    public Matcher.Result match( io.fabric8.kubernetes.api.model.Service actual, io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // Three-argument match without a desired Service. It forwards to the delegate's matching
        // overload.
        return this.bean != null
                ? this.delegate().match( actual, primary, context )
                : super.match( actual, primary, context );
    }

    @Override
    public String toString()
    {
        // Printing the proxy shows the delegate's text. During superclass construction it shows
        // the inherited text of the proxy itself.
        return this.bean != null
                ? this.delegate().toString()
                : super.toString();
    }

    @Override
    public Optional<InformerEventSource<Service, DebeziumServer>> eventSource( EventSourceContext<DebeziumServer> context )
    {
        // The overload taking an EventSourceContext forwards here. The no-argument eventSource()
        // further down is a separate method with its own forwarding.
        return this.bean != null
                ? this.delegate().eventSource( context )
                : super.eventSource( context );
    }

    @Override
    public InformerEventSource<Service, DebeziumServer> createEventSource( EventSourceContext<DebeziumServer> context )
    {
        // The lookup names the raw EventSourceContext class, and the unchecked cast restores the
        // generic InformerEventSource type.
        return this.bean != null
                ? (InformerEventSource<Service, DebeziumServer>) Reflections.invokeMethod(
                        KubernetesDependentResource.class, "createEventSource", new Class[] { EventSourceContext.class },
                        this.delegate(), new Object[] { context } )
                : super.createEventSource( context );
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations( io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary )
    {
        if ( this.bean != null )
        {
            // Two-argument overload, looked up with two HasMetadata parameter types. It is
            // distinct from the four-argument form that also takes name and namespace keys.
            Reflections.invokeMethod( KubernetesDependentResource.class, "addSecondaryToPrimaryMapperAnnotations",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class },
                    this.delegate(), new Object[] { desired, primary } );
        }
        else
        {
            super.addSecondaryToPrimaryMapperAnnotations( desired, primary );
        }
    }

    @Override
    public Optional<KubernetesDependentResourceConfig<Service>> configuration()
    {
        // The delegate's configuration is returned as is. An empty Optional passes through
        // unchanged.
        return this.bean != null
                ? this.delegate().configuration()
                : super.configuration();
    }

    @Override
    public Optional<InformerEventSource<Service, DebeziumServer>> eventSource()
    {
        return this.bean != null
                ? this.delegate().eventSource()
                : super.eventSource();
    }

    @Override
    public Optional getSecondaryResource( io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // The raw Optional return mirrors the overridden signature, and the delegate's value
        // passes straight back.
        return this.bean != null
                ? this.delegate().getSecondaryResource( primary, context )
                : super.getSecondaryResource( primary, context );
    }

    @Override
    public boolean isUpdatable()
    {
        // Same reflective pattern as isCreatable: lookup on AbstractDependentResource with no
        // parameters, then unboxing of the Boolean.
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( AbstractDependentResource.class, "isUpdatable",
                        new Class[] {},
                        this.delegate(), new Object[] {} ) ).booleanValue()
                : super.isUpdatable();
    }

    @Override
    public void setResourceDiscriminator( ResourceDiscriminator<Service, DebeziumServer> discriminator )
    {
        if ( this.bean != null )
        {
            // The discriminator is set on the delegate, so later lookups made by the delegate see
            // it.
            this.delegate().setResourceDiscriminator( discriminator );
        }
        else
        {
            super.setResourceDiscriminator( discriminator );
        }
    }

    @Override
    public void delete( io.debezium.operator.api.model.DebeziumServer primary, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        if ( this.bean != null )
        {
            // Deletion is forwarded directly with the primary and context. The reflective
            // handleDelete covers the per-resource step.
            this.delegate().delete( primary, context );
        }
        else
        {
            super.delete( primary, context );
        }
    }

    @Override
    public Resource prepare( io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context, io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary, String actionName )
    {
        // Arguments are ordered context, desired, primary, actionName, matching the lookup's type
        // list. The result is cast to the raw fabric8 Resource type.
        return this.bean != null
                ? (Resource) Reflections.invokeMethod( KubernetesDependentResource.class, "prepare",
                        new Class[] { io.javaoperatorsdk.operator.api.reconciler.Context.class,
                                io.fabric8.kubernetes.api.model.HasMetadata.class,
                                io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.String.class },
                        this.delegate(), new Object[] { context, desired, primary, actionName } )
                : super.prepare( context, desired, primary, actionName );
    }

    @Override
    public void configureWith( KubernetesDependentResourceConfig<Service> config )
    {
        if ( this.bean != null )
        {
            // Config overload of configureWith, chosen by the static type
            // KubernetesDependentResourceConfig. It forwards to the same overload on the delegate.
            this.delegate().configureWith( config );
        }
        else
        {
            super.configureWith( config );
        }
    }

    @Override
    public boolean addOwnerReference()
    {
        // A reflective call with no parameters whose Boolean result is unboxed. The delegate alone
        // decides whether an owner reference is added.
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( KubernetesDependentResource.class, "addOwnerReference",
                        new Class[] {},
                        this.delegate(), new Object[] {} ) ).booleanValue()
                : super.addOwnerReference();
    }

    @Override
    public Matcher.Result match( io.fabric8.kubernetes.api.model.Service actual, io.fabric8.kubernetes.api.model.Service desired, io.debezium.operator.api.model.DebeziumServer primary,
            io.javaoperatorsdk.operator.processing.dependent.kubernetes.ResourceUpdaterMatcher<io.fabric8.kubernetes.api.model.Service> matcher, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        // Five-argument match that also takes a ResourceUpdaterMatcher. It forwards with every
        // argument in the same order.
        return this.bean != null
                ? this.delegate().match( actual, desired, primary, matcher, context )
                : super.match( actual, desired, primary, matcher, context );
    }

    @Override
    public void addMetadata( boolean forMatch, io.fabric8.kubernetes.api.model.Service actual, io.fabric8.kubernetes.api.model.Service target, io.debezium.operator.api.model.DebeziumServer primary,
            io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        if ( this.bean != null )
        {
            // The lookup names the primitive boolean.class, while forMatch sits boxed in the
            // Object array. Reflective invocation unwraps it for the primitive parameter.
            Reflections.invokeMethod( KubernetesDependentResource.class, "addMetadata",
                    new Class[] { boolean.class, io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.fabric8.kubernetes.api.model.HasMetadata.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    this.delegate(), new Object[] { forMatch, actual, target, primary, context } );
        }
        else
        {
            super.addMetadata( forMatch, actual, target, primary, context );
        }
    }

    @Override
    public Class<Service> resourceType()
    {
        // The resource type comes from the delegate once constructed. During superclass
        // construction it comes from the inherited implementation on the proxy.
        return this.bean != null
                ? this.delegate().resourceType()
                : super.resourceType();
    }

    @Override
    public void onUpdated( io.debezium.operator.api.model.DebeziumServer primary, io.fabric8.kubernetes.api.model.Service updated, io.fabric8.kubernetes.api.model.Service actual, io.javaoperatorsdk.operator.api.reconciler.Context<io.debezium.operator.api.model.DebeziumServer> context )
    {
        if ( this.bean != null )
        {
            // onUpdated is looked up with HasMetadata for the primary and Object for both updated
            // and actual, followed by Context. The arguments array must keep that order.
            Reflections.invokeMethod( AbstractEventSourceHolderDependentResource.class, "onUpdated",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                            java.lang.Object.class, io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    this.delegate(), new Object[] { primary, updated, actual, context } );
        }
        else
        {
            super.onUpdated( primary, updated, actual, context );
        }
    }
}
