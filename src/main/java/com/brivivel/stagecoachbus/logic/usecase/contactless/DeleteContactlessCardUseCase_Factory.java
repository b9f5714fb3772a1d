/*
 * Supplies DeleteContactlessCardUseCase instances built around a CustomerAccountService. Both
 * create and the public constructor wrap the given Provider, and get() resolves the service again
 * on each call. Whether separate instances share one service therefore depends on how that
 * Provider is bound.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class DeleteContactlessCardUseCase_Factory implements Factory {
    private final Provider service;

    public DeleteContactlessCardUseCase_Factory(Provider provider) {
        this.service = provider;
    }

    public static DeleteContactlessCardUseCase_Factory create(Provider provider) {
        return new DeleteContactlessCardUseCase_Factory(provider);
    }

    public static DeleteContactlessCardUseCase newInstance(CustomerAccountService customerAccountService) {
        return new DeleteContactlessCardUseCase(customerAccountService);
    }

    @Override
    public DeleteContactlessCardUseCase get() {
        return newInstance((CustomerAccountService) this.service.get());
    }
}
