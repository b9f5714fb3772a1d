/*
 * Dagger factory that assembles a TisServiceManager from five dependencies: the location manager,
 * the itinerary cache, the vehicles API, the live-times service and the TIS service. Each
 * dependency comes from its own Provider. get() queries the providers in the same order that
 * newInstance and the TisServiceManager constructor expect.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.utils.cache.LRUItineraryDataCache;

import javax.inject.Provider;

public final class TisServiceManager_Factory implements Factory {
    private final Provider itineraryCacheProvider;
    private final Provider liveTimesServiceProvider;
    private final Provider locationManagerProvider;
    private final Provider tisServiceProvider;
    private final Provider vehiclesApiServiceProvider;

    /**
     * Parameters follow the TisServiceManager constructor order, not the field order above, so
     * callers must pass the providers in this sequence.
     */
    public TisServiceManager_Factory(Provider locationManagerProvider, Provider itineraryCacheProvider, Provider vehiclesApiServiceProvider, Provider liveTimesServiceProvider, Provider tisServiceProvider) {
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
        // Builds a new manager on every call. Each raw Provider result is cast to its expected
        // type, so a mismatched provider fails with ClassCastException.
        return newInstance((MyLocationManager) this.locationManagerProvider.get(), (LRUItineraryDataCache) this.itineraryCacheProvider.get(), (VehiclesApiService) this.vehiclesApiServiceProvider.get(), (LiveTimesService) this.liveTimesServiceProvider.get(), (TisService) this.tisServiceProvider.get());
    }
}
