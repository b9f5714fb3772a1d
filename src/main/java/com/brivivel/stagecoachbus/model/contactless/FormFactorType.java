/*
 * Lists contactless device form factors, each with a code and a display label. For the four
 * annotated constants the code matches the Jackson JSON string. ALL has no annotation, so Jackson
 * by default uses its constant name instead.
 */
package com.brivivel.stagecoachbus.model.contactless;

import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.enums.EnumEntriesKt;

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

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String code;

    @NotNull
    private final String label;

    /**
     * Both strings are fixed per constant; for example, WATCH gets the code watch and the label
     * Smartwatch.
     */
    FormFactorType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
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
