/*
 * Four payment methods, each with a fixed lower-case string value. The Kotlin EnumEntries list is
 * built once from values() and returned by getEntries.
 */
package com.brivivel.stagecoachbus.logic;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum BraintreePaymentMethod {
    CARD("card"),
    PAYPAL("paypal"),
    GOOGLE_PAY("googlepay"),
    NONE("none");

    /**
     * Static initialisers run after the constants exist, so values() already holds all four.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    BraintreePaymentMethod(String value) {
        this.value = value;
    }

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
