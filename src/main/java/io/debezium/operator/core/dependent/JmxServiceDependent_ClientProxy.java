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

public class JmxServiceDependent_ClientProxy extends JmxServiceDependent implements ClientProxy
{
    private final InjectableBean bean;
    private final InjectableContext context;

    public JmxServiceDependent_ClientProxy( String beanId )
    {
        ArcContainer container = Arc.container();
        this.bean = (InjectableBean) container.bean( beanId );
        this.context = container.getContexts( this.bean.getScope() ).get( 0 );
    }

    private JmxServiceDependent delegate()
    {
        return (JmxServiceDependent) ClientProxies.getApplicationScopedDelegate( this.context, this.bean );
    }

    // --- io.quarkus.arc.ClientProxy methods ---

    @Override
    public Object arc_contextualInstance()
    {
        return this.delegate();
    }

    public InjectableBean arc_bean()
    {
        return this.bean;
    }

    // --- io.debezium.operator.core.dependent.JmxServiceDependent methods ---

    @Override
    public void setOnDeleteFilter( OnDeleteFilter<Service> filter )
    {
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
    public Object handleCreate( Object desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? Reflections.invokeMethod( AbstractDependentResource.class, "handleCreate",
                        new Class[] { java.lang.Object.class, io.fabric8.kubernetes.api.model.HasMetadata.class,
                                io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { desired, primary, context } )
                : super.handleCreate( desired, primary, context );
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations( HasMetadata desired, HasMetadata primary, String nameKey,
            String namespaceKey )
    {
        if ( this.bean != null )
        {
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
    public Matcher.Result match( HasMetadata actual, HasMetadata desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().match( actual, desired, primary, context )
                : super.match( actual, desired, primary, context );
    }

    @Override
    public boolean isCreatable()
    {
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( AbstractDependentResource.class, "isCreatable",
                        new Class[] {},
                        this.delegate(), new Object[] {} ) ).booleanValue()
                : super.isCreatable();
    }

    @Override
    public HasMetadata create( HasMetadata desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().create( desired, primary, context )
                : super.create( desired, primary, context );
    }

    @Override
    public ResourceEventSource initEventSource( EventSourceContext context )
    {
        return this.bean != null
                ? this.delegate().initEventSource( context )
                : super.initEventSource( context );
    }

    @Override
    public Object create( Object desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().create( desired, primary, context )
                : super.create( desired, primary, context );
    }

    @Override
    public void configureWith( Object config )
    {
        if ( this.bean != null )
        {
            this.delegate().configureWith( config );
        }
        else
        {
            super.configureWith( config );
        }
    }

    @Override
    public void setEventSource( ResourceEventSource eventSource )
    {
        if ( this.bean != null )
        {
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
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( KubernetesDependentResource.class, "useSSA",
                        new Class[] { io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { context } ) ).booleanValue()
                : super.useSSA( context );
    }

    @Override
    public HasMetadata desired( HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().desired( primary, context )
                : super.desired( primary, context );
    }

    @Override
    public void useEventSourceWithName( String name )
    {
        if ( this.bean != null )
        {
            this.delegate().useEventSourceWithName( name );
        }
        else
        {
            super.useEventSourceWithName( name );
        }
    }

    @Override
    public ReconcileResult reconcile( HasMetadata primary, Object actual, Context context )
    {
        return this.bean != null
                ? (ReconcileResult) Reflections.invokeMethod( AbstractDependentResource.class, "reconcile",
                        new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                                io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { primary, actual, context } )
                : super.reconcile( primary, actual, context );
    }

    @Override
    public void handleDelete( HasMetadata primary, Object secondary, Context context )
    {
        if ( this.bean != null )
        {
            Reflections.invokeMethod( KubernetesDependentResource.class, "handleDelete",
                    new Class[] { io.fabric8.kubernetes.api.model.HasMetadata.class, java.lang.Object.class,
                            io.javaoperatorsdk.operator.api.reconciler.Context.class },
                    this.delegate(), new Object[] { primary, secondary, context } );
        }
        else
        {
            super.handleDelete( primary, secondary, context );
        }
    }

    @Override
    public Object desired_2( HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().desired_2( primary, context )
                : super.desired_2( primary, context );
    }

    @Override
    public void configureWith( InformerEventSource<Service, DebeziumServer> eventSource )
    {
        if ( this.bean != null )
        {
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
    public void addReferenceHandlingMetadata( HasMetadata target, HasMetadata primary )
    {
        if ( this.bean != null )
        {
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
        return this.bean != null
                ? this.delegate().desired( primary, context )
                : super.desired( primary, context );
    }

    @Override
    public ReconcileResult reconcile( HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().reconcile( primary, context )
                : super.reconcile( primary, context );
    }

    @Override
    public void deleteTargetResource( HasMetadata primary, HasMetadata resource, String key, Context context )
    {
        if ( this.bean != null )
        {
            this.delegate().deleteTargetResource( primary, resource, key, context );
        }
        else
        {
            super.deleteTargetResource( primary, resource, key, context );
        }
    }

    @Override
    public Object update( Object actual, Object desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().update( actual, desired, primary, context )
                : super.update( actual, desired, primary, context );
    }

    @Override
    public InformerConfigurationBuilder<Service> informerConfigurationBuilder()
    {
        return this.bean != null
                ? (InformerConfigurationBuilder<Service>) Reflections.invokeMethod( KubernetesDependentResource.class,
                        "informerConfigurationBuilder",
                        new Class[] {},
                        this.delegate(), new Object[] {} )
                : super.informerConfigurationBuilder();
    }

    @Override
    public Object handleUpdate( Object actual, Object desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? Reflections.invokeMethod( AbstractDependentResource.class, "handleUpdate",
                        new Class[] { java.lang.Object.class, java.lang.Object.class,
                                io.fabric8.kubernetes.api.model.HasMetadata.class,
                                io.javaoperatorsdk.operator.api.reconciler.Context.class },
                        this.delegate(), new Object[] { actual, desired, primary, context } )
                : super.handleUpdate( actual, desired, primary, context );
    }

    @Override
    public void onCreated( HasMetadata primary, Object created, Context context )
    {
        if ( this.bean != null )
        {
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
    public void handleDelete( HasMetadata primary, HasMetadata secondary, Context context )
    {
        if ( this.bean != null )
        {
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
    public Matcher.Result match( Object actual, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().match( actual, primary, context )
                : super.match( actual, primary, context );
    }

    @Override
    public String toString()
    {
        return this.bean != null
                ? this.delegate().toString()
                : super.toString();
    }

    @Override
    public Optional<InformerEventSource<Service, DebeziumServer>> eventSource( EventSourceContext<DebeziumServer> context )
    {
        return this.bean != null
                ? this.delegate().eventSource( context )
                : super.eventSource( context );
    }

    @Override
    public InformerEventSource<Service, DebeziumServer> createEventSource( EventSourceContext<DebeziumServer> context )
    {
        return this.bean != null
                ? (InformerEventSource<Service, DebeziumServer>) Reflections.invokeMethod(
                        KubernetesDependentResource.class, "createEventSource", new Class[] { EventSourceContext.class },
                        this.delegate(), new Object[] { context } )
                : super.createEventSource( context );
    }

    @Override
    public void addSecondaryToPrimaryMapperAnnotations( HasMetadata desired, HasMetadata primary )
    {
        if ( this.bean != null )
        {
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
    public Matcher.Result match( HasMetadata actual, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().match( actual, primary, context )
                : super.match( actual, primary, context );
    }

    @Override
    public Optional getSecondaryResource( HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().getSecondaryResource( primary, context )
                : super.getSecondaryResource( primary, context );
    }

    @Override
    public boolean isUpdatable()
    {
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( AbstractDependentResource.class, "isUpdatable",
                        new Class[] {},
                        this.delegate(), new Object[] {} ) ).booleanValue()
                : super.isUpdatable();
    }

    @Override
    public ResourceEventSource createEventSource_2( EventSourceContext context )
    {
        return this.bean != null
                ? (ResourceEventSource) Reflections.invokeMethod( KubernetesDependentResource.class, "createEventSource",
                        new Class[] { EventSourceContext.class },
                        this.delegate(), new Object[] { context } )
                : super.createEventSource_2( context );
    }

    @Override
    public void setResourceDiscriminator( ResourceDiscriminator<Service, DebeziumServer> discriminator )
    {
        if ( this.bean != null )
        {
            this.delegate().setResourceDiscriminator( discriminator );
        }
        else
        {
            super.setResourceDiscriminator( discriminator );
        }
    }

    @Override
    public void delete( HasMetadata primary, Context context )
    {
        if ( this.bean != null )
        {
            this.delegate().delete( primary, context );
        }
        else
        {
            super.delete( primary, context );
        }
    }

    @Override
    public Resource prepare( Context context, HasMetadata desired, HasMetadata primary, String actionName )
    {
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
            this.delegate().configureWith( config );
        }
        else
        {
            super.configureWith( config );
        }
    }

    @Override
    public HasMetadata update( HasMetadata actual, HasMetadata desired, HasMetadata primary, Context context )
    {
        return this.bean != null
                ? this.delegate().update( actual, desired, primary, context )
                : super.update( actual, desired, primary, context );
    }

    @Override
    public boolean addOwnerReference()
    {
        return this.bean != null
                ? ( (Boolean) Reflections.invokeMethod( KubernetesDependentResource.class, "addOwnerReference",
                        new Class[] {},
                        this.delegate(), new Object[] {} ) ).booleanValue()
                : super.addOwnerReference();
    }

    @Override
    public Matcher.Result match( HasMetadata actual, HasMetadata desired, HasMetadata primary,
            ResourceUpdaterMatcher matcher, Context context )
    {
        return this.bean != null
                ? this.delegate().match( actual, desired, primary, matcher, context )
                : super.match( actual, desired, primary, matcher, context );
    }

    @Override
    public void addMetadata( boolean forMatch, HasMetadata actual, HasMetadata target, HasMetadata primary,
            Context context )
    {
        if ( this.bean != null )
        {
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
        return this.bean != null
                ? this.delegate().resourceType()
                : super.resourceType();
    }

    @Override
    public void onUpdated( HasMetadata primary, Object updated, Object actual, Context context )
    {
        if ( this.bean != null )
        {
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
