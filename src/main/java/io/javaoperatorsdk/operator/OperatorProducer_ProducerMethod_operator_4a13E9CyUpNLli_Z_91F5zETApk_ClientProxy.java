/*
 * Stands in for the application-scoped Operator bean. Each overridden Operator method resolves the
 * real instance through delegate() and forwards the call with its arguments unchanged, returning
 * its result. The constructor captures two final fields that every call shares: the bean, found in
 * the ArC container by its identifier, and the first context registered for that bean's scope.
 * Through ClientProxy, arc_contextualInstance and arc_bean expose the resolved instance and the
 * bean metadata. Each forwarding method falls back to the inherited Operator behaviour only while
 * bean is null.
 */
package io.javaoperatorsdk.operator;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.javaoperatorsdk.operator.api.config.ConfigurationService;
import io.javaoperatorsdk.operator.api.config.ControllerConfiguration;
import io.javaoperatorsdk.operator.api.config.ControllerConfigurationOverrider;
import io.javaoperatorsdk.operator.api.reconciler.Reconciler;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.time.Duration;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;

public class OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy extends Operator
        implements ClientProxy {

    /**
     * Bean metadata looked up by identifier. It is still null while the Operator superclass
     * constructor runs, because Java assigns this constructor's fields only after super() returns.
     */
    private final InjectableBean bean;
    /**
     * Scope context that holds the real Operator instance, captured once so that delegate() needs
     * no further container lookups.
     */
    private final InjectableContext context;

    public OperatorProducer_ProducerMethod_operator_4a13E9CyUpNLli_Z_91F5zETApk_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanIdentifier);
        // Uses the first context registered for the bean's scope; if the container lists none,
        // get(0) throws and construction fails.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private Operator delegate() {
        // Resolves the instance from the context on every call instead of caching it, so the proxy
        // keeps no Operator state of its own.
        return (Operator) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the resolved Operator rather than this proxy, so callers can unwrap it.
        return this.delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    @Override
    public KubernetesClient getKubernetesClient() {
        // When bean is null, as it is during the superclass constructor, delegate() cannot work,
        // so the inherited method runs on the proxy itself. Every forwarding method below applies
        // the same check.
        if (this.bean != null) {
            return this.delegate().getKubernetesClient();
        } else {
            return super.getKubernetesClient();
        }
    }

    @Override
    public String toString() {
        if (this.bean != null) {
            return this.delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Overload that lets the caller adjust the controller configuration through configOverrider.
     * All three register overloads forward to the delegate, so controllers end up in the
     * delegate's registry, which getRegisteredController and getRegisteredControllers also read
     * through the proxy.
     */
    @Override
    public <P extends HasMetadata> RegisteredController<P> register(Reconciler<P> reconciler,
        Consumer<ControllerConfigurationOverrider<P>> configOverrider) {
        if (this.bean != null) {
            return this.delegate().register(reconciler, configOverrider);
        } else {
            return super.register(reconciler, configOverrider);
        }
    }

    @Override
    public Optional<RegisteredController> getRegisteredController(String name) {
        if (this.bean != null) {
            return this.delegate().getRegisteredController(name);
        } else {
            return super.getRegisteredController(name);
        }
    }

    @Override
    public boolean isStarted() {
        if (this.bean != null) {
            return this.delegate().isStarted();
        } else {
            return super.isStarted();
        }
    }

    @Override
    public RuntimeInfo getRuntimeInfo() {
        if (this.bean != null) {
            return this.delegate().getRuntimeInfo();
        } else {
            return super.getRuntimeInfo();
        }
    }

    /**
     * A checked OperatorException thrown by the delegate propagates unchanged.
     */
    @Override
    public void stop(Duration gracefulTimeout) throws OperatorException {
        if (this.bean != null) {
            this.delegate().stop(gracefulTimeout);
        } else {
            super.stop(gracefulTimeout);
        }
    }

    @Override
    public <P extends HasMetadata> RegisteredController<P> register(Reconciler<P> reconciler,
        ControllerConfiguration<P> configuration) throws OperatorException {
        if (this.bean != null) {
            return this.delegate().register(reconciler, configuration);
        } else {
            return super.register(reconciler, configuration);
        }
    }

    @Override
    public int getRegisteredControllersNumber() {
        if (this.bean != null) {
            return this.delegate().getRegisteredControllersNumber();
        } else {
            return super.getRegisteredControllersNumber();
        }
    }

    @Override
    public Set<RegisteredController> getRegisteredControllers() {
        if (this.bean != null) {
            return this.delegate().getRegisteredControllers();
        } else {
            return super.getRegisteredControllers();
        }
    }

    @Override
    public void start() {
        if (this.bean != null) {
            this.delegate().start();
        } else {
            super.start();
        }
    }

    /**
     * The two installShutdownHook overloads forward separately, each to the matching delegate
     * overload, rather than one calling the other here.
     */
    @Override
    public void installShutdownHook(Duration gracefulTimeout) {
        if (this.bean != null) {
            this.delegate().installShutdownHook(gracefulTimeout);
        } else {
            super.installShutdownHook(gracefulTimeout);
        }
    }

    @Override
    public void installShutdownHook() {
        if (this.bean != null) {
            this.delegate().installShutdownHook();
        } else {
            super.installShutdownHook();
        }
    }

    @Override
    public <P extends HasMetadata> RegisteredController<P> register(Reconciler<P> reconciler) throws OperatorException {
        if (this.bean != null) {
            return this.delegate().register(reconciler);
        } else {
            return super.register(reconciler);
        }
    }

    @Override
    public ConfigurationService getConfigurationService() {
        if (this.bean != null) {
            return this.delegate().getConfigurationService();
        } else {
            return super.getConfigurationService();
        }
    }

    @Override
    public void stop() throws OperatorException {
        if (this.bean != null) {
            this.delegate().stop();
        } else {
            super.stop();
        }
    }
}
