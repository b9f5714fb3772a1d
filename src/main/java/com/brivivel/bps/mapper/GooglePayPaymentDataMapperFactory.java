/*
 * Dagger factory for GooglePayPaymentRequestMapper: it keeps a provider of the base Google Pay
 * request and, on each get(), reads one request and wraps it in a new mapper through newInstance.
 * Because newInstance is static, a mapper can also be built straight from a ready request, with no
 * provider.
 */
package com.brivivel.bps.mapper;

import com.brivivel.bps.models.gpay.GooglePayPaymentRequest;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePayPaymentDataMapperFactory implements Factory<GooglePayPaymentRequestMapper> {
    private final Provider<GooglePayPaymentRequest> requestProvider;

    public GooglePayPaymentDataMapperFactory(Provider<GooglePayPaymentRequest> provider) {
        this.requestProvider = provider;
    }

    @Override
    public GooglePayPaymentRequestMapper get() {
        return newInstance(this.requestProvider.get());
    }

    public static GooglePayPaymentDataMapperFactory create(Provider<GooglePayPaymentRequest> provider) {
        return new GooglePayPaymentDataMapperFactory(provider);
    }

    public static GooglePayPaymentRequestMapper newInstance(GooglePayPaymentRequest googlePayPaymentRequest) {
        return new GooglePayPaymentRequestMapper(googlePayPaymentRequest);
    }
}
