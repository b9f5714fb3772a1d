package com.brivivel.bps.repository;

import client.BpsClient;

public final class PaymentRepositoryFactory implements J5.d_2<PaymentRepositoryImpl> {
    private final j6.a_2<BpsClient> provider;

    public PaymentRepositoryFactory(j6.a_2<BpsClient> provider2) {
        this.provider = provider2;
    }

    /**
     * Calls provider.get() each time and wraps the result in a new PaymentRepositoryImpl, so no
     * instance is shared between calls.
     */
    @Override
    public PaymentRepositoryImpl get() {
        return newInstance(this.provider.get());
    }

    public static PaymentRepositoryFactory create(j6.a_2<BpsClient> provider2) {
        return new PaymentRepositoryFactory(provider2);
    }

    public static PaymentRepositoryImpl newInstance(BpsClient bpsClient) {
        return new PaymentRepositoryImpl(bpsClient);
    }
}
