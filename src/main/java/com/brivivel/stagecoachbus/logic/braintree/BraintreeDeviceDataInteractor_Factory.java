/*
 * Dagger factory that builds a BraintreeDeviceDataInteractor from an Android Context supplied by a
 * provider.
 */
package com.brivivel.stagecoachbus.logic.braintree;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class BraintreeDeviceDataInteractor_Factory implements Factory {
    private final Provider contextProvider;

    @Override
    public BraintreeDeviceDataInteractor get() {
        // Reads the context provider on every call, so each call yields a new interactor.
        return newInstance((Context) this.contextProvider.get());
    }

    public BraintreeDeviceDataInteractor_Factory(Provider context) {
        this.contextProvider = context;
    }

    public static BraintreeDeviceDataInteractor newInstance(Context context) {
        return new BraintreeDeviceDataInteractor(context);
    }
}
