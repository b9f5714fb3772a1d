package com.brivivel.stagecoachbus.logic.braintree;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Each get() creates a new interactor from the provided Context. This factory keeps no instance.
 */
public final class GetBraintreeClientInteractor_Factory implements d_2 {
    private final a_2 contextProvider;

    @Override
    public GetBraintreeClientInteractor get() {
        return newInstance((Context) this.contextProvider.get());
    }

    public GetBraintreeClientInteractor_Factory(a_2 context) {
        this.contextProvider = context;
    }

    public static GetBraintreeClientInteractor newInstance(Context context) {
        return new GetBraintreeClientInteractor(context);
    }
}
