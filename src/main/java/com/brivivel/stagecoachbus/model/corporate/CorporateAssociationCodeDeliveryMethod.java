package com.brivivel.stagecoachbus.model.corporate;

import kotlin.enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum CorporateAssociationCodeDeliveryMethod {
    /**
     * value matches the constant name, so both give "EMAIL"; renaming the constant would split
     * them.
     */
    EMAIL("EMAIL");

    private static final q6.a_2 entries = a_2.a(values());

    @NotNull
    private final String value;

    CorporateAssociationCodeDeliveryMethod(String value) {
        this.value = value;
    }

    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
