package com.brivivel.bps.repository;

import io.reactivex.Single;

import android.app.Activity;

import com.brivivel.bps.models.cardinal.ThreeDSecureResult;

public interface GooglePayRepository {
    /**
     * Runs the 3-D Secure challenge of a transaction on the given Activity.
     */
    Single<ThreeDSecureResult> requestPaymentData(String transactionId, String payload, Activity activity);
    Single<String> getConsumerSessionId();
}
