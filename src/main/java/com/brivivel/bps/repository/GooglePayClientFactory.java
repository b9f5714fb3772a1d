/*
 * Dagger factory for GooglePayRepositoryImpl: create stores three providers, and each get()
 * resolves them and hands the config, request mapper and PaymentsClient to newInstance, which
 * invokes the constructor.
 */
package com.brivivel.bps.repository;

import com.google.android.gms.wallet.PaymentsClient;

import com.brivivel.bps.models.gpay.GooglePayBaseConfig;

import com.brivivel.bps.mapper.GooglePayPaymentRequestMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePayClientFactory implements Factory<GooglePayRepositoryImpl> {
    private final Provider<GooglePayBaseConfig> configProvider;
    /**
     * Supplies the GooglePayPaymentRequestMapper, the second constructor argument;
     * walletClientProvider supplies the PaymentsClient passed third.
     */
    private final Provider<GooglePayPaymentRequestMapper> repositoryProvider;
    private final Provider<PaymentsClient> walletClientProvider;

    public GooglePayClientFactory(Provider<GooglePayBaseConfig> provider, Provider<GooglePayPaymentRequestMapper> provider2, Provider<PaymentsClient> provider3) {
        this.configProvider = provider;
        this.repositoryProvider = provider2;
        this.walletClientProvider = provider3;
    }

    @Override
    public GooglePayRepositoryImpl get() {
        // Each call fetches values from the providers again, so a new GooglePayRepositoryImpl is
        // built every time.
        return newInstance(this.configProvider.get(), this.repositoryProvider.get(), this.walletClientProvider.get());
    }

    public static GooglePayClientFactory create(Provider<GooglePayBaseConfig> provider, Provider<GooglePayPaymentRequestMapper> provider2, Provider<PaymentsClient> provider3) {
        return new GooglePayClientFactory(provider, provider2, provider3);
    }

    /**
     * Static, so callers can build the repository directly without providers.
     */
    public static GooglePayRepositoryImpl newInstance(GooglePayBaseConfig googlePayBaseConfig, GooglePayPaymentRequestMapper googlePayPaymentRequestMapper, PaymentsClient paymentsClient) {
        return new GooglePayRepositoryImpl(googlePayBaseConfig, googlePayPaymentRequestMapper, paymentsClient);
    }
}
