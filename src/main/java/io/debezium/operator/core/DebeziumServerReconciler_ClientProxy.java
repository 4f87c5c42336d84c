/*
 * Stands in for DebeziumServerReconciler wherever it is injected. Each overridden method fetches
 * the current application-scoped instance through the container and forwards the call to it, so
 * holders of the proxy never keep the real object.
 */
package io.debezium.operator.core;

import io.debezium.operator.api.model.DebeziumServer;
import io.javaoperatorsdk.operator.api.reconciler.Context;
import io.javaoperatorsdk.operator.api.reconciler.UpdateControl;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class DebeziumServerReconciler_ClientProxy extends io.debezium.operator.core.DebeziumServerReconciler
        implements
            ClientProxy {

    private final InjectableContext context;
    private final InjectableBean<DebeziumServerReconciler> bean;

    public DebeziumServerReconciler_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(beanId);
        // Takes the first context registered for the bean's scope as the one that instances are
        // resolved from.
        this.context = (InjectableContext) arcContainer.getContexts(bean.getScope()).get(0);
    }

    private DebeziumServerReconciler delegate() {
        // Resolved again on every call, so the proxy itself holds no reconciler instance.
        return (DebeziumServerReconciler) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<DebeziumServerReconciler> arc_bean() {
        return bean;
    }

    @Override
    public UpdateControl<DebeziumServer> reconcile(DebeziumServer server, Context<DebeziumServer> context) {
        // bean is still null while the superclass constructor runs, because this class assigns its
        // fields after that constructor returns; calls made during that time fall back to the
        // superclass code.
        if (bean != null) {
            return delegate().reconcile(server, context);
        }
        return super.reconcile(server, context);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

}
