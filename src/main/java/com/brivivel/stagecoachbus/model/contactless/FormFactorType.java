package com.brivivel.stagecoachbus.model.contactless;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum FormFactorType {
    ALL("all", "All"),
    @JsonProperty("card")
    CARD("card", "Contactless card"),
    @JsonProperty("mobile phone")
    MOBILE_PHONE("mobile phone", "Smartphone"),
    @JsonProperty("watch")
    WATCH("watch", "Smartwatch"),
    @JsonProperty("other")
    OTHER("other", "Other");

    private static final q6.a_2 entries = a_2.a(values());

    @NotNull
    private final String code;

    @NotNull
    private final String label;

    FormFactorType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }
}
