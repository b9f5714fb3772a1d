/*
 * Two token kinds with no JSON names set; getEntries exposes both in declaration order through a
 * list built once.
 */
package com.brivivel.bps.network.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TokenType {
    CAPTURE_CONTEXT,
    CARDINAL,
    ;
    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
