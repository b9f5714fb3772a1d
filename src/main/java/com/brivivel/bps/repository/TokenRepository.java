/*
 * Loads a config flag and, for a price string, wallet PaymentData, each as a Single.
 */
package com.brivivel.bps.repository;

import io.reactivex.Single;

import com.google.android.gms.wallet.PaymentData;

public interface TokenRepository {
    Single<PaymentData> fetchToken(String totalPrice);
    Single<Boolean> fetchConfig();
}
