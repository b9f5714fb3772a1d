package com.brivivel.bps.network.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order fixes ordinal and entries order, so reordering changes both.
 */
public enum PaymentStatus {
    SUCCESS,
    FAIL,
    AUTH_REQUIRED,
    ;
    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }

    private static final q6.a_2 entries = EnumEntriesKt.enumEntries(values());
}
