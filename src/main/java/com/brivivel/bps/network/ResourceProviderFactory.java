/*
 * Dagger factory for ResourceProviderImpl: it holds a Context provider, and each get() reads a
 * Context and builds a new ResourceProviderImpl through static newInstance, giving the
 * ResourceProvider type that BpsClientFactory and the payment mappers take.
 */
package com.brivivel.bps.network;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProviderImpl> {
    private final Provider<Context> contextProvider;

    public ResourceProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public ResourceProviderImpl get() {
        return newInstance(this.contextProvider.get());
    }

    public static ResourceProviderFactory create(Provider<Context> provider) {
        return new ResourceProviderFactory(provider);
    }

    public static ResourceProviderImpl newInstance(Context context) {
        return new ResourceProviderImpl(context);
    }
}
