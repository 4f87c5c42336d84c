/*
 * Client proxy for VersionProvider. Both getImageTag overloads, isSnapshot and toString look up
 * the current application-scoped VersionProvider through the container and delegate to it.
 * Injected references therefore always reach the single live instance.
 */
package io.debezium.operator.core;

import io.debezium.operator.api.model.DebeziumServer;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class VersionProvider_ClientProxy extends io.debezium.operator.core.VersionProvider implements ClientProxy {

    private final InjectableContext context;
    private final InjectableBean<VersionProvider> bean;

    public VersionProvider_ClientProxy(String beanId) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(beanId);
        // Uses the first context registered for the bean's scope to resolve instances.
        this.context = (InjectableContext) arcContainer.getContexts(bean.getScope()).get(0);
    }

    private VersionProvider delegate() {
        // Looked up again on every call, so the proxy keeps no VersionProvider state of its own.
        return (VersionProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean<VersionProvider> arc_bean() {
        return bean;
    }

    @Override
    public String getImageTag() {
        // bean is null while the superclass constructor is still running, before this class
        // assigns its fields; calls made during that time run the superclass code.
        if (bean != null) {
            return delegate().getImageTag();
        }
        return super.getImageTag();
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    @Override
    public boolean isSnapshot() {
        if (bean != null) {
            return delegate().isSnapshot();
        }
        return super.isSnapshot();
    }

    @Override
    public String getImageTag(DebeziumServer server) {
        if (bean != null) {
            // Passes the server argument on unchanged; the tag logic itself is in VersionProvider.
            return delegate().getImageTag(server);
        }
        return super.getImageTag(server);
    }

}
