package com.brivivel.stagecoachbus.views.buy.googlepay;

import J5.d_2;

import com.brivivel.bps.repository.TokenRepository;

import j6.a_2;

public final class GetGooglePaymentDataUseCase_Factory implements d_2 {
    private final a_2 useCaseProvider;

    public GetGooglePaymentDataUseCase_Factory(a_2 provider) {
        this.useCaseProvider = provider;
    }

    public static GetGooglePaymentDataUseCase_Factory create(a_2 provider) {
        return new GetGooglePaymentDataUseCase_Factory(provider);
    }

    public static GetGooglePaymentDataUseCase newInstance(TokenRepository tokenRepository) {
        return new GetGooglePaymentDataUseCase(tokenRepository);
    }

    @Override
    public GetGooglePaymentDataUseCase get() {
        // Each call builds a new use case and fetches the repository from the provider at that
        // moment, not at factory construction.
        return newInstance((TokenRepository) this.useCaseProvider.get());
    }
}
