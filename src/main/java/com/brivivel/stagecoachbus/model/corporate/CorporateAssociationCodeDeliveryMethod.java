/*
 * Holds the ways a corporate association code can be delivered. The only constant, EMAIL, carries
 * the string value EMAIL, which getValue returns, and getEntries exposes a list of constants built
 * once.
 */
package com.brivivel.stagecoachbus.model.corporate;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CorporateAssociationCodeDeliveryMethod {
    EMAIL("EMAIL");

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    CorporateAssociationCodeDeliveryMethod(String value) {
        this.value = value;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
