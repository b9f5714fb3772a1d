/*
 * Builds EditCardNicknameUseCase from a CustomerAccountService obtained through a Provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class EditCardNicknameUseCase_Factory implements Factory {
    private final Provider service;

    /**
     * There is no static create method, so this public constructor is the only way to build the
     * factory.
     */
    public EditCardNicknameUseCase_Factory(Provider provider) {
        this.service = provider;
    }

    public static EditCardNicknameUseCase newInstance(CustomerAccountService customerAccountService) {
        return new EditCardNicknameUseCase(customerAccountService);
    }

    @Override
    public EditCardNicknameUseCase get() {
        // A new use case object is constructed on every call to get().
        return newInstance((CustomerAccountService) this.service.get());
    }
}
