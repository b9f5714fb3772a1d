/*
 * Kinds of payment request, each read from and written to JSON by Gson under its camelCase name,
 * e.g. ZERO_PAYMENT as "zeroPayment".
 */
package com.brivivel.bps.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentType {
    @SerializedName("newPayment")
    NEW_PAYMENT,

    @SerializedName("existingPayment")
    EXISTING_PAYMENT,

    @SerializedName("nonceDigitalPayment")
    NONCE_DIGITAL_PAYMENT,

    @SerializedName("zeroPayment")
    ZERO_PAYMENT,
    ;
    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * Holds the constants in declaration order, NEW_PAYMENT first.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
