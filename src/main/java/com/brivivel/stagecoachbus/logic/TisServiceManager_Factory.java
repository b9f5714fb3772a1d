package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.utils.cache.LRUItineraryDataCache;

import j6.a_2;

/**
 * Each get() creates a new TisServiceManager from five providers, pulling a value from every
 * provider each time.
 */
public final class TisServiceManager_Factory implements d_2 {
    private final a_2 itineraryCacheProvider;
    private final a_2 liveTimesServiceProvider;
    private final a_2 locationManagerProvider;
    private final a_2 tisServiceProvider;
    private final a_2 vehiclesApiServiceProvider;

    /**
     * Callers must pass providers in this order: location, itinerary cache, vehicles API, live
     * times, TIS service. newInstance takes the same order.
     */
    public TisServiceManager_Factory(a_2 locationManagerProvider, a_2 itineraryCacheProvider, a_2 vehiclesApiServiceProvider, a_2 liveTimesServiceProvider, a_2 tisServiceProvider) {
        this.locationManagerProvider = locationManagerProvider;
        this.itineraryCacheProvider = itineraryCacheProvider;
        this.vehiclesApiServiceProvider = vehiclesApiServiceProvider;
        this.liveTimesServiceProvider = liveTimesServiceProvider;
        this.tisServiceProvider = tisServiceProvider;
    }

    public static TisServiceManager newInstance(MyLocationManager myLocationManager, LRUItineraryDataCache lRUItineraryDataCache, VehiclesApiService vehiclesApiService, LiveTimesService liveTimesService, TisService tisService) {
        return new TisServiceManager(myLocationManager, lRUItineraryDataCache, vehiclesApiService, liveTimesService, tisService);
    }

    @Override
    public TisServiceManager get() {
        // The casts assume each provider yields the matching type. A mismatch fails with
        // ClassCastException when get() is called, not when the factory is built.
        return newInstance((MyLocationManager) this.locationManagerProvider.get(), (LRUItineraryDataCache) this.itineraryCacheProvider.get(), (VehiclesApiService) this.vehiclesApiServiceProvider.get(), (LiveTimesService) this.liveTimesServiceProvider.get(), (TisService) this.tisServiceProvider.get());
    }
}
