package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Has a single Context dependency. get() returns a new mapper on every call, and newInstance
 * allows direct construction from a Context.
 */
public final class PaymentMethodItemMapper_Factory implements d_2<PaymentMethodItemMapper> {
    private final a_2<Context> contextProvider;

    @Override
    public PaymentMethodItemMapper get() {
        return newInstance(contextProvider.get());
    }

    public PaymentMethodItemMapper_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PaymentMethodItemMapper_Factory create(a_2<Context> contextProvider) {
        return new PaymentMethodItemMapper_Factory(contextProvider);
    }

    public static PaymentMethodItemMapper newInstance(Context context) {
        return new PaymentMethodItemMapper(context);
    }
}
