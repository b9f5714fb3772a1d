/*
 * Dagger factory that holds a provider of the Flex SDK's FlexService, such as
 * FlexServiceDependencyFactory gives, and on each get() wraps the FlexService it reads in a new
 * CybersourceFlexServiceImpl through static newInstance, the type CybersourceClientImplFactory's
 * provider takes.
 */
package com.brivivel.bps.network;

import com.cybersource.flex.android.FlexService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CybersourceFlexServiceImplFactory implements Factory<CybersourceFlexServiceImpl> {
    private final Provider<FlexService> flexServiceProvider;

    public CybersourceFlexServiceImplFactory(Provider<FlexService> provider) {
        this.flexServiceProvider = provider;
    }

    @Override
    public CybersourceFlexServiceImpl get() {
        return newInstance(this.flexServiceProvider.get());
    }

    public static CybersourceFlexServiceImplFactory create(Provider<FlexService> provider) {
        return new CybersourceFlexServiceImplFactory(provider);
    }

    public static CybersourceFlexServiceImpl newInstance(FlexService flexService) {
        return new CybersourceFlexServiceImpl(flexService);
    }
}
