package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

/**
 * Each get() wraps the CustomerAccountService fetched at call time in a new
 * RemoveCardNicknameUseCase.
 */
public final class RemoveCardNicknameUseCase_Factory implements d_2 {
    private final a_2 service;

    public RemoveCardNicknameUseCase_Factory(a_2 provider) {
        this.service = provider;
    }

    public static RemoveCardNicknameUseCase newInstance(CustomerAccountService customerAccountService) {
        return new RemoveCardNicknameUseCase(customerAccountService);
    }

    @Override
    public RemoveCardNicknameUseCase get() {
        // The cast fails with ClassCastException if the stored source yields another type.
        return newInstance((CustomerAccountService) this.service.get());
    }
}
