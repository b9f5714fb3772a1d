/*
 * Dagger factory for TisServiceManager. It holds five providers (location manager, itinerary data
 * cache, vehicles API, live times and tis service). On each get it reads one value from every
 * provider and forwards them to AppModules.Companion.providesTisServiceManager. A null result from
 * that method becomes an exception, and the factory keeps no built manager.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;
import com.brivivel.stagecoachbus.service.VehiclesApiService;
import com.brivivel.stagecoachbus.utils.cache.LRUItineraryDataCache;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesTisServiceManagerFactory implements Factory<TisServiceManager> {
    private final Provider<LRUItineraryDataCache> dataCacheProvider;
    private final Provider<LiveTimesService> liveTimesServiceProvider;
    private final Provider<MyLocationManager> myLocationManagerProvider;
    private final Provider<TisService> tisServiceProvider;
    private final Provider<VehiclesApiService> vehiclesApiServiceProvider;

    /**
     * The parameter order is location manager, data cache, vehicles API, live times, tis service,
     * and create and the static provides method use the same order. Each provider has a distinct
     * type argument, so a call with the arguments in the wrong order fails to compile.
     */
    public AppModules_Companion_ProvidesTisServiceManagerFactory(Provider<MyLocationManager> provider, Provider<LRUItineraryDataCache> provider2, Provider<VehiclesApiService> provider3, Provider<LiveTimesService> provider4, Provider<TisService> provider5) {
        this.myLocationManagerProvider = provider;
        this.dataCacheProvider = provider2;
        this.vehiclesApiServiceProvider = provider3;
        this.liveTimesServiceProvider = provider4;
        this.tisServiceProvider = provider5;
    }

    @Override // Provider
    public TisServiceManager get() {
        // Java evaluates these arguments left to right, so the providers are asked in constructor
        // order. This matters only if building one value has side effects on another.
        return providesTisServiceManager(this.myLocationManagerProvider.get(), this.dataCacheProvider.get(), this.vehiclesApiServiceProvider.get(), this.liveTimesServiceProvider.get(), this.tisServiceProvider.get());
    }

    public static AppModules_Companion_ProvidesTisServiceManagerFactory create(Provider<MyLocationManager> provider, Provider<LRUItineraryDataCache> provider2, Provider<VehiclesApiService> provider3, Provider<LiveTimesService> provider4, Provider<TisService> provider5) {
        return new AppModules_Companion_ProvidesTisServiceManagerFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static TisServiceManager providesTisServiceManager(MyLocationManager myLocationManager, LRUItineraryDataCache lRUItineraryDataCache, VehiclesApiService vehiclesApiService, LiveTimesService liveTimesService, TisService tisService) {
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTisServiceManager(myLocationManager, lRUItineraryDataCache, vehiclesApiService, liveTimesService, tisService));
    }
}
