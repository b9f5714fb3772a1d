package com.brivivel.bps.network.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TokenType {
    CAPTURE_CONTEXT,
    CARDINAL,
    ;
    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final q6.a_2 entries = EnumEntriesKt.enumEntries(values());
}
