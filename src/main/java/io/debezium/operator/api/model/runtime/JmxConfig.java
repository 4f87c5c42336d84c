/*
 * Holds whether JMX is on (off by default) and its port (default 1099); DeploymentDependent and
 * JmxServiceDependent both read the port, so container and service agree.
 */
package io.debezium.operator.api.model.runtime;

/**
 * JMX access to the Debezium Server.
 */
public class JmxConfig {

    private boolean enabled;
    private int port = 1099;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
