/*
 * Dagger factory that keeps a provider of the Flex service wrapper and, on each get(), builds a
 * new CybersourceClientImpl through static newInstance. get() returns the implementation type,
 * which Java accepts as a covariant override of Factory<CybersourceClient>.get().
 */
package com.brivivel.bps.network;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Typed by the CybersourceClient it is bound to, as the repository factory takes it.
 */
public final class CybersourceClientImplFactory implements Factory<CybersourceClient> {
    private final Provider<CybersourceFlexServiceImpl> flexServiceProvider;

    public CybersourceClientImplFactory(Provider<CybersourceFlexServiceImpl> provider) {
        this.flexServiceProvider = provider;
    }

    @Override
    public CybersourceClientImpl get() {
        return newInstance(this.flexServiceProvider.get());
    }

    public static CybersourceClientImplFactory create(Provider<CybersourceFlexServiceImpl> provider) {
        return new CybersourceClientImplFactory(provider);
    }

    public static CybersourceClientImpl newInstance(CybersourceFlexServiceImpl flexService) {
        return new CybersourceClientImpl(flexService);
    }
}
