/*
 * Dagger factory that builds a BraintreeClientTokenRepository around a TakePaymentRepository taken
 * from its provider.
 */
package com.brivivel.stagecoachbus.logic.braintree;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import javax.inject.Provider;

public final class BraintreeClientTokenRepository_Factory implements Factory {
    private final Provider repositoryProvider;

    @Override
    public BraintreeClientTokenRepository get() {
        // Every call reads the provider again and builds a new repository. The raw Provider is
        // cast, so a value of another type fails here.
        return newInstance((TakePaymentRepository) this.repositoryProvider.get());
    }

    public BraintreeClientTokenRepository_Factory(Provider repository) {
        this.repositoryProvider = repository;
    }

    public static BraintreeClientTokenRepository newInstance(TakePaymentRepository repository) {
        return new BraintreeClientTokenRepository(repository);
    }
}
