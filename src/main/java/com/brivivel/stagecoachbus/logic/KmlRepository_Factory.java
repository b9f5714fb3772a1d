/*
 * Supplies KmlRepository instances for injection, each built around the KmlService taken from its
 * single provider.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.KmlService;

import javax.inject.Provider;

public final class KmlRepository_Factory implements Factory<KmlRepository> {
    private final Provider<KmlService> serviceProvider;

    @Override
    public KmlRepository get() {
        return create(serviceProvider.get());
    }

    public KmlRepository_Factory(Provider<KmlService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Here create returns a repository, not a factory; get() delegates to it.
     */
    public static KmlRepository create(KmlService kmlService) {
        return new KmlRepository(kmlService);
    }
}
