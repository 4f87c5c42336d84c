/*
 * Client proxy for the application-scoped OperatorHealthCheck. It extends the class and forwards
 * call and toString to the contextual instance, which it fetches from the application context on
 * every invocation.
 */
package io.quarkiverse.operatorsdk.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class OperatorHealthCheck_ClientProxy extends OperatorHealthCheck
    implements ClientProxy {
  private final InjectableBean<OperatorHealthCheck> bean;

  private final InjectableContext context;

  /**
   * Resolves the bean by identifier and takes the first context registered for its scope. The Arc
   * container must therefore be running before a proxy is constructed.
   */
  public OperatorHealthCheck_ClientProxy(String beanId) {
    ArcContainer container = Arc.container();
    this.bean = container.bean(beanId);
    this.context = container.getContexts(bean.getScope()).get(0);
  }

  /**
   * Fetches the delegate on every call rather than caching it, so calls always reach whatever
   * instance the context currently holds.
   */
  private OperatorHealthCheck arc$delegate() {
    return (OperatorHealthCheck) ClientProxies.getApplicationScopedDelegate(context, bean);
  }

  @Override public Object arc_contextualInstance() {
    return arc$delegate();
  }

  @Override public InjectableBean arc_bean() {
    return bean;
  }

  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    }
    return super.toString();
  }

  /**
   * When bean is null the call falls back to the superclass implementation instead of forwarding.
   */
  @Override public HealthCheckResponse call() {
    if (bean != null) {
      return arc$delegate().call();
    }
    return super.call();
  }
}
