package io.debezium.operator.api.model.runtime;

/**
 * The data storage of the Debezium Server: ephemeral, or persistent in an existing claim or in one the operator makes.
 */
public class Storage {

    public static final String EPHEMERAL = "ephemeral";
    public static final String PERSISTENT = "persistent";

    private String type = EPHEMERAL;
    private String claimName;
    private String size = "1Gi";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClaimName() {
        return claimName;
    }

    public void setClaimName(String claimName) {
        this.claimName = claimName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
