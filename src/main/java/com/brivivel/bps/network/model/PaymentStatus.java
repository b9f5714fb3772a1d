/*
 * Three payment outcomes; with no @SerializedName, Gson matches each by its exact constant name,
 * such as "AUTH_REQUIRED".
 */
package com.brivivel.bps.network.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentStatus {
    SUCCESS,
    FAIL,
    AUTH_REQUIRED,
    ;
    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
