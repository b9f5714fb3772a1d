// Stand-in for com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode {
    SUCCESS,
    NOACTION,
    FAILURE,
    ERROR,
    CANCEL,
    TIMEOUT;

    public String getString() {
        return name();
    }
}
