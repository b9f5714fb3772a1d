package com.brivivel.stagecoachbus.views.buy.googlepay;

import dagger.internal.Factory;

import javax.inject.Provider;

import o5.f_2;

public final class GooglePayPresenter_Factory implements Factory {
    private final Provider dependencyProvider;
    private final Provider useCaseProvider;

    public GooglePayPresenter_Factory(Provider provider, Provider provider2) {
        this.dependencyProvider = provider;
        this.useCaseProvider = provider2;
    }

    public static GooglePayPresenter newInstance(GetGooglePaymentDataUseCase getGooglePaymentDataUseCase, f_2 googlePayTokenMapper) {
        return new GooglePayPresenter(getGooglePaymentDataUseCase, googlePayTokenMapper);
    }

    @Override
    public GooglePayPresenter get() {
        // The first provider must yield the use case and the second the f_2 mapper; swapping them
        // fails the casts at runtime.
        return newInstance((GetGooglePaymentDataUseCase) this.dependencyProvider.get(), (f_2) this.useCaseProvider.get());
    }
}
