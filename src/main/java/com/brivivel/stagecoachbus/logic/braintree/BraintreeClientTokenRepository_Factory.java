package com.brivivel.stagecoachbus.logic.braintree;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import j6.a_2;

/**
 * Each get() builds a new repository from the provider's current TakePaymentRepository. Nothing is
 * cached here.
 */
public final class BraintreeClientTokenRepository_Factory implements d_2 {
    private final a_2 repositoryProvider;

    @Override
    public BraintreeClientTokenRepository get() {
        // The provider must yield a TakePaymentRepository, or this cast throws.
        return newInstance((TakePaymentRepository) this.repositoryProvider.get());
    }

    public BraintreeClientTokenRepository_Factory(a_2 repository) {
        this.repositoryProvider = repository;
    }

    public static BraintreeClientTokenRepository newInstance(TakePaymentRepository repository) {
        return new BraintreeClientTokenRepository(repository);
    }
}
