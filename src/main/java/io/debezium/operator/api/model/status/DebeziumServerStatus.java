/*
 * Holds the server's conditions in a list that starts empty. setConditions swaps in the caller's
 * list object instead of copying its elements.
 */
package io.debezium.operator.api.model.status;

import java.util.ArrayList;
import java.util.List;

/**
 * The observed state of a Debezium Server.
 */
public class DebeziumServerStatus {

    private List<Condition> conditions = new ArrayList<>();

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }
}
