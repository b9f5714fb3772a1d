/*
 * Classifies the strings collected by a ticket refresh into bit flags. getState returns
 * NO_MISSING_TICKETS for a null or empty list; otherwise it ORs in FULL_REFUND and CHECK_FAILED
 * for their marker strings and TICKETS_FOUND for any other entry.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Refresh tickets model
 */
public class RefreshResult {

    public static final int NO_MISSING_TICKETS = 1;
    public static final int FULL_REFUND = 2;
    public static final int CHECK_FAILED = 4;
    public static final int TICKETS_FOUND = 8;

    private final List errors;

    public RefreshResult(List<String> errors) {
        this.errors = errors;
    }

    @RefreshState
    public int getState() {
        if (errors == null || errors.isEmpty()) {
            return NO_MISSING_TICKETS;
        }
        @RefreshState
        int state = 0;
        if (errors.contains("Order fully refunded")) {
            state = state | FULL_REFUND;
        }
        if (errors.contains("Error during refresh")) {
            state = state | CHECK_FAILED;
        }
        // The copy leaves the stored list intact, and removeAll drops every copy of both markers.
        // So ["Order fully refunded", "X1"] gives 2 | 8 = 10, while two refund markers alone give
        // 2.
        List<String> errors2 = new ArrayList<>(errors);
        errors2.removeAll(Arrays.asList("Order fully refunded", "Error during refresh"));
        if (errors2.size() > 0) {
            state = state | TICKETS_FOUND;
        }
        return state;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RefreshState {
    }
}
