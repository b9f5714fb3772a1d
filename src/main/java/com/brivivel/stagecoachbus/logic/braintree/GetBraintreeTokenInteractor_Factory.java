/*
 * Dagger factory that builds a GetBraintreeTokenInteractor around a BraintreeClientTokenRepository
 * taken from its provider.
 */
package com.brivivel.stagecoachbus.logic.braintree;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBraintreeTokenInteractor_Factory implements Factory {
    private final Provider repositoryProvider;

    @Override
    public GetBraintreeTokenInteractor get() {
        // Each call reads the provider and casts its raw result, so it yields a new interactor
        // every time.
        return newInstance((BraintreeClientTokenRepository) this.repositoryProvider.get());
    }

    public GetBraintreeTokenInteractor_Factory(Provider repository) {
        this.repositoryProvider = repository;
    }

    public static GetBraintreeTokenInteractor newInstance(BraintreeClientTokenRepository repository) {
        return new GetBraintreeTokenInteractor(repository);
    }
}
