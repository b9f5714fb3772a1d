/*
 * Dagger factory for BpsClientImpl: it keeps providers for the Retrofit BpsService and the
 * ResourceProvider, and each get() reads both and builds a new client through static newInstance,
 * which also lets a client be made from instances already in hand.
 */
package com.brivivel.bps.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BpsClientFactory implements Factory<BpsClientImpl> {
    private final Provider<BpsService> serviceProvider;
    private final Provider<ResourceProvider> resourceProvider;

    public BpsClientFactory(Provider<BpsService> provider, Provider<ResourceProvider> provider2) {
        this.serviceProvider = provider;
        this.resourceProvider = provider2;
    }

    @Override
    public BpsClientImpl get() {
        return newInstance(this.serviceProvider.get(), this.resourceProvider.get());
    }

    public static BpsClientFactory create(Provider<BpsService> provider, Provider<ResourceProvider> provider2) {
        return new BpsClientFactory(provider, provider2);
    }

    public static BpsClientImpl newInstance(BpsService bpsService, ResourceProvider resourceProvider) {
        return new BpsClientImpl(bpsService, resourceProvider);
    }
}
