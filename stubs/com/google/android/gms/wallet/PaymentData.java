// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, served by no registry here).
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    /** The extra the payment sheet's result intent carries the payment data in. */
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** Null when the intent carries no payment data. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
