/*
 * Two contactless cap periods, which Jackson reads and writes as DAILY and WEEKLY. getEntries
 * returns a list built once at class load.
 */
package com.brivivel.stagecoachbus.model.contactless;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContactlessCap {
    @JsonProperty("DAILY")
    DAILY,
    @JsonProperty("WEEKLY")
    WEEKLY;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
