package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;

import j6.a_2;

/**
 * Builds a TisRepository. Each get() asks both providers for a value and creates a new repository;
 * this class caches nothing.
 */
public final class TisRepository_Factory implements d_2 {
    private final a_2 liveTimesServiceProvider;
    private final a_2 tisServiceProvider;

    /**
     * Argument order is the TIS service and then the live-times service, which is the reverse of
     * the field order.
     */
    public TisRepository_Factory(a_2 tisServiceProvider, a_2 liveTimesServiceProvider) {
        this.tisServiceProvider = tisServiceProvider;
        this.liveTimesServiceProvider = liveTimesServiceProvider;
    }

    public static TisRepository newInstance(TisService tisService, LiveTimesService liveTimesService) {
        return new TisRepository(tisService, liveTimesService);
    }

    @Override
    public TisRepository get() {
        return newInstance((TisService) this.tisServiceProvider.get(), (LiveTimesService) this.liveTimesServiceProvider.get());
    }
}
