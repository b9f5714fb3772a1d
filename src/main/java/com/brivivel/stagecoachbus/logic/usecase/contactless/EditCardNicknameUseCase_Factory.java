package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

/**
 * Each get() builds a new EditCardNicknameUseCase around the CustomerAccountService fetched at
 * call time.
 */
public final class EditCardNicknameUseCase_Factory implements d_2 {
    private final a_2 service;

    public EditCardNicknameUseCase_Factory(a_2 provider) {
        this.service = provider;
    }

    public static EditCardNicknameUseCase newInstance(CustomerAccountService customerAccountService) {
        return new EditCardNicknameUseCase(customerAccountService);
    }

    @Override
    public EditCardNicknameUseCase get() {
        // A ClassCastException here means the stored source yields a different type.
        return newInstance((CustomerAccountService) this.service.get());
    }
}
