/*
 * Builds RemoveCardNicknameUseCase from a CustomerAccountService that is resolved through a
 * Provider on each get() call.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class RemoveCardNicknameUseCase_Factory implements Factory {
    private final Provider service;

    public RemoveCardNicknameUseCase_Factory(Provider provider) {
        this.service = provider;
    }

    /**
     * Direct construction path for callers that already hold a CustomerAccountService, bypassing
     * the Provider.
     */
    public static RemoveCardNicknameUseCase newInstance(CustomerAccountService customerAccountService) {
        return new RemoveCardNicknameUseCase(customerAccountService);
    }

    @Override
    public RemoveCardNicknameUseCase get() {
        return newInstance((CustomerAccountService) this.service.get());
    }
}
