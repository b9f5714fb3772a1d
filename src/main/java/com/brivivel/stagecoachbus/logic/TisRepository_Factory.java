/*
 * Dagger factory that builds a TisRepository from a TisService and a LiveTimesService, each taken
 * from its own Provider.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;

import javax.inject.Provider;

public final class TisRepository_Factory implements Factory {
    private final Provider liveTimesServiceProvider;
    private final Provider tisServiceProvider;

    /**
     * Arguments come TIS first and live times second, the reverse of the field declarations.
     */
    public TisRepository_Factory(Provider tisServiceProvider, Provider liveTimesServiceProvider) {
        this.tisServiceProvider = tisServiceProvider;
        this.liveTimesServiceProvider = liveTimesServiceProvider;
    }

    public static TisRepository newInstance(TisService tisService, LiveTimesService liveTimesService) {
        return new TisRepository(tisService, liveTimesService);
    }

    @Override
    public TisRepository get() {
        // Each call queries both providers again and constructs a fresh repository. A provider
        // that returns the wrong type throws ClassCastException here.
        return newInstance((TisService) this.tisServiceProvider.get(), (LiveTimesService) this.liveTimesServiceProvider.get());
    }
}
