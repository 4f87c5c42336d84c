/*
 * Holds one status condition as three strings: type, status and message. The reconciler fills all
 * three through the three-argument constructor, with type Ready and status True or False. The
 * empty constructor and the setters set one field at a time.
 */
package io.debezium.operator.api.model.status;

/**
 * A condition of a Debezium Server, such as {@code Ready}.
 */
public class Condition {

    private String type;
    private String status;
    private String message;

    public Condition() {
    }

    public Condition(String type, String status, String message) {
        this.type = type;
        this.status = status;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
