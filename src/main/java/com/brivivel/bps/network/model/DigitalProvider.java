/*
 * Lists digital wallet providers; Gson maps GOOGLE to and from the JSON string "google".
 */
package com.brivivel.bps.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DigitalProvider {
    @SerializedName("google")
    GOOGLE,
    ;
    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Filled once from values() when the class loads.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
