package com.brivivel.bps.network.model;

import D4.c_2;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only GOOGLE, so entries always has exactly one element.
 */
public enum DigitalProvider {
    @c_2("google")
    GOOGLE,
    ;
    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }

    private static final q6.a_2 entries = EnumEntriesKt.enumEntries(values());
}
