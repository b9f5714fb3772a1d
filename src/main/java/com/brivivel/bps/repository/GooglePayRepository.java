package com.brivivel.bps.repository;

import V5.v_2;

import android.app.Activity;

public interface GooglePayRepository {
    /**
     * Needs an Activity; price is passed as text, so callers choose its format.
     */
    v_2 requestPaymentData(String transactionId, String price, Activity activity);
    v_2 checkReadyToPay();
}
