package com.brivivel.stagecoachbus.logic.usecase.contactless;

import J5.d_2;

import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

public final class AddContactlessCardUseCase_Factory implements d_2 {
    private final a_2 number;
    private final a_2 service;

    public AddContactlessCardUseCase_Factory(a_2 serviceProvider, a_2 numberProvider) {
        this.service = serviceProvider;
        this.number = numberProvider;
    }

    /**
     * number is a primitive long here, so it can never be null at this point.
     */
    public static AddContactlessCardUseCase newInstance(CustomerAccountService customerAccountService, long number) {
        return new AddContactlessCardUseCase(customerAccountService, number);
    }

    @Override
    public AddContactlessCardUseCase get() {
        // Unboxing throws NullPointerException if the number source yields null, and
        // ClassCastException if it yields anything but a Long.
        return newInstance((CustomerAccountService) this.service.get(), ((Long) this.number.get()).longValue());
    }
}
