package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

/**
 * Holds one source of CustomerAccountService; create() and the constructor both just store it.
 */
public final class DeleteContactlessCardUseCase_Factory implements d_2 {
    private final a_2 service;

    public DeleteContactlessCardUseCase_Factory(a_2 provider) {
        this.service = provider;
    }

    public static DeleteContactlessCardUseCase_Factory create(a_2 provider) {
        return new DeleteContactlessCardUseCase_Factory(provider);
    }

    public static DeleteContactlessCardUseCase newInstance(CustomerAccountService customerAccountService) {
        return new DeleteContactlessCardUseCase(customerAccountService);
    }

    @Override
    public DeleteContactlessCardUseCase get() {
        // A new DeleteContactlessCardUseCase is built on every call, around the service fetched at
        // that moment.
        return newInstance((CustomerAccountService) this.service.get());
    }
}
