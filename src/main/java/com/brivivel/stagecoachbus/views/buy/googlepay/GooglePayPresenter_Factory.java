/*
 * Dagger factory that assembles a GooglePayPresenter from two providers, one for the
 * GetGooglePaymentDataUseCase and one for the GooglePayTokenMapper. Each get() asks both providers
 * again and hands the results to newInstance, which calls the constructor, so every call returns a
 * fresh presenter.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brivivel.bps.mapper.GooglePayTokenMapper;

public final class GooglePayPresenter_Factory implements Factory {
    private final Provider getGooglePaymentDataUseCaseProvider;
    private final Provider googlePayTokenMapperProvider;

    /**
     * The order of the constructor arguments fixes which provider feeds which presenter
     * dependency.
     */
    public GooglePayPresenter_Factory(Provider provider, Provider provider2) {
        this.getGooglePaymentDataUseCaseProvider = provider;
        this.googlePayTokenMapperProvider = provider2;
    }

    public static GooglePayPresenter newInstance(GetGooglePaymentDataUseCase getGooglePaymentDataUseCase, GooglePayTokenMapper googlePayTokenMapper) {
        return new GooglePayPresenter(getGooglePaymentDataUseCase, googlePayTokenMapper);
    }

    @Override
    public GooglePayPresenter get() {
        // The first provider must yield the use case and the second the GooglePayTokenMapper; swapping them
        // fails the casts at runtime.
        return newInstance((GetGooglePaymentDataUseCase) this.getGooglePaymentDataUseCaseProvider.get(), (GooglePayTokenMapper) this.googlePayTokenMapperProvider.get());
    }
}
