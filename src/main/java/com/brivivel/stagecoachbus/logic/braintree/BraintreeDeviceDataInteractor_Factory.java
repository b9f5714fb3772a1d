package com.brivivel.stagecoachbus.logic.braintree;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Each get() creates a new interactor. Nothing is cached, so the instance scope is set by whoever
 * wraps this factory.
 */
public final class BraintreeDeviceDataInteractor_Factory implements d_2 {
    private final a_2 contextProvider;

    @Override
    public BraintreeDeviceDataInteractor get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public BraintreeDeviceDataInteractor_Factory(a_2 context) {
        this.contextProvider = context;
    }

    public static BraintreeDeviceDataInteractor newInstance(Context context) {
        return new BraintreeDeviceDataInteractor(context);
    }
}
