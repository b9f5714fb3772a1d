/*
 * Supplies PaymentMethodItemMapper instances for injection, each built from the Context its single
 * provider returns. create() wraps a provider in a factory, while newInstance() builds a mapper
 * from a ready Context and is what get() calls.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class PaymentMethodItemMapper_Factory implements Factory<PaymentMethodItemMapper> {
    private final Provider<Context> contextProvider;

    @Override
    public PaymentMethodItemMapper get() {
        return newInstance(contextProvider.get());
    }

    public PaymentMethodItemMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PaymentMethodItemMapper_Factory create(Provider<Context> contextProvider) {
        return new PaymentMethodItemMapper_Factory(contextProvider);
    }

    public static PaymentMethodItemMapper newInstance(Context context) {
        return new PaymentMethodItemMapper(context);
    }
}
