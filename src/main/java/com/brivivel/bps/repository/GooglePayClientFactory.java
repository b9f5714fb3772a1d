package com.brivivel.bps.repository;

import com.google.android.gms.wallet.PaymentsClient;

import com.brivivel.bps.models.gpay.GooglePayBaseConfig;

import mapper.GooglePayPaymentRequestMapper;

public final class GooglePayClientFactory implements J5.d_2<GooglePayRepositoryImpl> {
    private final j6.a_2<GooglePayBaseConfig> configProvider;
    /**
     * Supplies the GooglePayPaymentRequestMapper, not a repository; walletClientProvider supplies
     * the PaymentsClient.
     */
    private final j6.a_2<GooglePayPaymentRequestMapper> repositoryProvider;
    private final j6.a_2<PaymentsClient> walletClientProvider;

    public GooglePayClientFactory(j6.a_2<GooglePayBaseConfig> provider, j6.a_2<GooglePayPaymentRequestMapper> provider2, j6.a_2<PaymentsClient> provider3) {
        this.configProvider = provider;
        this.repositoryProvider = provider2;
        this.walletClientProvider = provider3;
    }

    @Override
    public GooglePayRepositoryImpl get() {
        // Order must match the GooglePayRepositoryImpl constructor: config, mapper, client. Every
        // call creates a separate repository instance.
        return newInstance(this.configProvider.get(), this.repositoryProvider.get(), this.walletClientProvider.get());
    }

    public static GooglePayClientFactory create(j6.a_2<GooglePayBaseConfig> provider, j6.a_2<GooglePayPaymentRequestMapper> provider2, j6.a_2<PaymentsClient> provider3) {
        return new GooglePayClientFactory(provider, provider2, provider3);
    }

    public static GooglePayRepositoryImpl newInstance(GooglePayBaseConfig googlePayBaseConfig, GooglePayPaymentRequestMapper googlePayPaymentRequestMapper, PaymentsClient paymentsClient) {
        return new GooglePayRepositoryImpl(googlePayBaseConfig, googlePayPaymentRequestMapper, paymentsClient);
    }
}
