package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

/**
 * Single-dependency factory; get() builds a new GetContactlessCardsUseCase on each call.
 */
public final class GetContactlessCardsUseCase_Factory implements d_2 {
    private final a_2 service;

    public GetContactlessCardsUseCase_Factory(a_2 provider) {
        this.service = provider;
    }

    public static GetContactlessCardsUseCase_Factory create(a_2 provider) {
        return new GetContactlessCardsUseCase_Factory(provider);
    }

    public static GetContactlessCardsUseCase newInstance(CustomerAccountService customerAccountService) {
        return new GetContactlessCardsUseCase(customerAccountService);
    }

    @Override
    public GetContactlessCardsUseCase get() {
        // The CustomerAccountService is fetched only here, so constructing this factory never
        // touches the service.
        return newInstance((CustomerAccountService) this.service.get());
    }
}
