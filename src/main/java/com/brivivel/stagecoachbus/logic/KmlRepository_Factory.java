package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import com.brivivel.stagecoachbus.service.KmlService;

import j6.a_2;

/**
 * Unlike most sibling factories, create here returns the repository itself. get() simply feeds it
 * the resolved service.
 */
public final class KmlRepository_Factory implements d_2<KmlRepository> {
    private final a_2<KmlService> serviceProvider;

    @Override
    public KmlRepository get() {
        return create(serviceProvider.get());
    }

    public KmlRepository_Factory(a_2<KmlService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static KmlRepository create(KmlService kmlService) {
        return new KmlRepository(kmlService);
    }
}
