package com.brivivel.bps.repository;

import io.reactivex.Single;

import android.app.Activity;

public interface GooglePayRepository {
    /**
     * Needs an Activity; price is passed as text, so callers choose its format.
     */
    Single requestPaymentData(String transactionId, String price, Activity activity);
    Single checkReadyToPay();
}
