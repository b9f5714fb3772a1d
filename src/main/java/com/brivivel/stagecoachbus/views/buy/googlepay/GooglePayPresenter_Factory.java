package com.brivivel.stagecoachbus.views.buy.googlepay;

import J5.d_2;

import j6.a_2;

import o5.f_2;

public final class GooglePayPresenter_Factory implements d_2 {
    private final a_2 dependencyProvider;
    private final a_2 useCaseProvider;

    public GooglePayPresenter_Factory(a_2 provider, a_2 provider2) {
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
