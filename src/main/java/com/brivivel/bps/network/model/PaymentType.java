package com.brivivel.bps.network.model;

import D4.c_2;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries a separate camelCase string, so renaming the Java constant does not change
 * that string.
 */
public enum PaymentType {
    @c_2("newPayment")
    NEW_PAYMENT,

    @c_2("existingPayment")
    EXISTING_PAYMENT,

    @c_2("nonceDigitalPayment")
    NONCE_DIGITAL_PAYMENT,

    @c_2("zeroPayment")
    ZERO_PAYMENT,
    ;
    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }

    private static final q6.a_2 entries = EnumEntriesKt.enumEntries(values());
}
