package com.brivivel.stagecoachbus.logic.braintree;

import J5.d_2;

import j6.a_2;

/**
 * Each get() builds a new interactor. The provider must yield a BraintreeClientTokenRepository, or
 * the cast throws.
 */
public final class GetBraintreeTokenInteractor_Factory implements d_2 {
    private final a_2 repositoryProvider;

    @Override
    public GetBraintreeTokenInteractor get() {
        return newInstance((BraintreeClientTokenRepository) this.repositoryProvider.get());
    }

    public GetBraintreeTokenInteractor_Factory(a_2 repository) {
        this.repositoryProvider = repository;
    }

    public static GetBraintreeTokenInteractor newInstance(BraintreeClientTokenRepository repository) {
        return new GetBraintreeTokenInteractor(repository);
    }
}
