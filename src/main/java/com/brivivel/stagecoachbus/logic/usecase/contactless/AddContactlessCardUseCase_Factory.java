/*
 * Builds AddContactlessCardUseCase from a CustomerAccountService and a card number, each taken
 * from its own Provider when get() runs.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class AddContactlessCardUseCase_Factory implements Factory {
    private final Provider number;
    private final Provider service;

    public AddContactlessCardUseCase_Factory(Provider serviceProvider, Provider numberProvider) {
        this.service = serviceProvider;
        this.number = numberProvider;
    }

    public static AddContactlessCardUseCase newInstance(CustomerAccountService customerAccountService, long number) {
        return new AddContactlessCardUseCase(customerAccountService, number);
    }

    @Override
    public AddContactlessCardUseCase get() {
        // The number provider yields a boxed Long that is unboxed here; a null from it throws
        // NullPointerException, because newInstance takes a primitive long.
        return newInstance((CustomerAccountService) this.service.get(), ((Long) this.number.get()).longValue());
    }
}
