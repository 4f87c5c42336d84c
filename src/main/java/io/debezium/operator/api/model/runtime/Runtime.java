/*
 * Groups the pod-level settings: service account name, JMX and storage. JMX and storage start as
 * default objects, so dependents can chain getRuntime().getJmx() or getStorage() without null
 * checks. A null service account makes ServiceAccountDependent fall back to the server's own name.
 */
package io.debezium.operator.api.model.runtime;

/**
 * How the Debezium Server runs: its service account, JMX and data storage.
 */
public class Runtime {

    private String serviceAccount;
    private JmxConfig jmx = new JmxConfig();
    private Storage storage = new Storage();

    public String getServiceAccount() {
        return serviceAccount;
    }

    public void setServiceAccount(String serviceAccount) {
        this.serviceAccount = serviceAccount;
    }

    public JmxConfig getJmx() {
        return jmx;
    }

    public void setJmx(JmxConfig jmx) {
        this.jmx = jmx;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }
}
