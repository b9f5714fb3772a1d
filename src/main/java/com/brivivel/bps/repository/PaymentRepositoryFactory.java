/*
 * Dagger factory whose get() resolves the single BpsClient provider and builds a new
 * PaymentRepositoryImpl around it through newInstance; create only stores the provider, so nothing
 * is resolved until get().
 */
package com.brivivel.bps.repository;

import com.brivivel.bps.network.BpsClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentRepositoryFactory implements Factory<PaymentRepositoryImpl> {
    private final Provider<BpsClient> provider;

    public PaymentRepositoryFactory(Provider<BpsClient> provider2) {
        this.provider = provider2;
    }

    @Override
    public PaymentRepositoryImpl get() {
        // A new repository is made on every call.
        return newInstance(this.provider.get());
    }

    public static PaymentRepositoryFactory create(Provider<BpsClient> provider2) {
        return new PaymentRepositoryFactory(provider2);
    }

    public static PaymentRepositoryImpl newInstance(BpsClient bpsClient) {
        return new PaymentRepositoryImpl(bpsClient);
    }
}
