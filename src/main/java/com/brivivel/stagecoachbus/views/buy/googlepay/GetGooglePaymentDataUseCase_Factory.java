/*
 * Dagger factory that builds a GetGooglePaymentDataUseCase from a TokenRepository taken from the
 * held provider. Each get() call asks the provider again and passes the result to newInstance,
 * which calls the constructor, so every call returns a new use case.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay;

import dagger.internal.Factory;

import com.brivivel.bps.repository.TokenRepository;

import javax.inject.Provider;

public final class GetGooglePaymentDataUseCase_Factory implements Factory {
    private final Provider googlePayRepositoryProvider;

    public GetGooglePaymentDataUseCase_Factory(Provider provider) {
        this.googlePayRepositoryProvider = provider;
    }

    public static GetGooglePaymentDataUseCase_Factory create(Provider provider) {
        return new GetGooglePaymentDataUseCase_Factory(provider);
    }

    public static GetGooglePaymentDataUseCase newInstance(TokenRepository tokenRepository) {
        return new GetGooglePaymentDataUseCase(tokenRepository);
    }

    @Override
    public GetGooglePaymentDataUseCase get() {
        // The provider must yield a TokenRepository, or the cast throws ClassCastException.
        return newInstance((TokenRepository) this.googlePayRepositoryProvider.get());
    }
}
