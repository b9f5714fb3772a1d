package com.brivivel.stagecoachbus.model.contactless;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum ContactlessCap {
    @JsonProperty("DAILY")
    DAILY,
    @JsonProperty("WEEKLY")
    WEEKLY;

    private static final q6.a_2 entries = a_2.a(values());

    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }
}
