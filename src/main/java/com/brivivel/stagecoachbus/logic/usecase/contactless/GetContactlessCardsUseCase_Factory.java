/*
 * Provides GetContactlessCardsUseCase instances, each wrapping a CustomerAccountService. create is
 * a static shortcut for the constructor, and get() fetches the service from the stored Provider
 * and delegates to newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class GetContactlessCardsUseCase_Factory implements Factory {
    private final Provider service;

    public GetContactlessCardsUseCase_Factory(Provider provider) {
        this.service = provider;
    }

    public static GetContactlessCardsUseCase_Factory create(Provider provider) {
        return new GetContactlessCardsUseCase_Factory(provider);
    }

    public static GetContactlessCardsUseCase newInstance(CustomerAccountService customerAccountService) {
        return new GetContactlessCardsUseCase(customerAccountService);
    }

    @Override
    public GetContactlessCardsUseCase get() {
        // A new use case object is constructed on every call to get().
        return newInstance((CustomerAccountService) this.service.get());
    }
}
