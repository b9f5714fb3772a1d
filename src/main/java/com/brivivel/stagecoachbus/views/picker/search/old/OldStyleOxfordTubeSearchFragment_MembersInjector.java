package com.brivivel.stagecoachbus.views.picker.search.old;

import I5.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

/**
 * Members injector for OldStyleOxfordTubeSearchFragment. It keeps one provider per dependency the
 * fragment may need.
 */
public final class OldStyleOxfordTubeSearchFragment_MembersInjector implements a_2 {
    private final j6.a_2 busStopsRepositoryProvider;
    private final j6.a_2 favouritesManagerProvider;
    private final j6.a_2 currentLocationDataProvider;
    private final j6.a_2 objectMapperProvider;
    private final j6.a_2 locationManagerProvider;
    private final j6.a_2 tisServiceManagerProvider;
    private final j6.a_2 analyticsLoggerProvider;
    private final j6.a_2 crashlyticsLoggerProvider;
    private final j6.a_2 alertsDialogsManagerProvider;
    private final j6.a_2 tabBarLogicProvider;
    private final j6.a_2 connectionStatusProvider;
    private final j6.a_2 progressDialogsProvider;
    private final j6.a_2 callManagerProvider;
    private final j6.a_2 brivivelTagManagerProvider;

    /**
     * The static inject methods write straight into the fragment's package-visible fields. They
     * need an already constructed fragment and overwrite any value set before.
     */
    public static void injectBusStopsRepository(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, OTBusStopsRepository oTBusStopsRepository) {
        oldStyleOxfordTubeSearchFragment.busStopsRepository = oTBusStopsRepository;
    }

    public static void injectFavouritesManager(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, FavouritesManager favouritesManager) {
        oldStyleOxfordTubeSearchFragment.favouritesManager = favouritesManager;
    }

    public static void injectCurrentLocationData(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, LocationLiveData locationLiveData) {
        oldStyleOxfordTubeSearchFragment.currentLocationData = locationLiveData;
    }

    public static void injectObjectMapper(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, ObjectMapper objectMapper) {
        oldStyleOxfordTubeSearchFragment.objectMapper = objectMapper;
    }

    public static void injectLocationManager(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, MyLocationManager myLocationManager) {
        oldStyleOxfordTubeSearchFragment.locationManager = myLocationManager;
    }

    /**
     * All fourteen parameters share one type, so arguments passed in the wrong order still compile
     * but wire the wrong dependency. Callers must keep this exact order.
     */
    public OldStyleOxfordTubeSearchFragment_MembersInjector(j6.a_2 busStopsRepositoryProvider, j6.a_2 favouritesManagerProvider, j6.a_2 currentLocationDataProvider, j6.a_2 objectMapperProvider, j6.a_2 locationManagerProvider, j6.a_2 tisServiceManagerProvider, j6.a_2 analyticsLoggerProvider, j6.a_2 crashlyticsLoggerProvider, j6.a_2 alertsDialogsManagerProvider, j6.a_2 tabBarLogicProvider, j6.a_2 connectionStatusProvider, j6.a_2 progressDialogsProvider, j6.a_2 callManagerProvider, j6.a_2 brivivelTagManagerProvider) {
        this.busStopsRepositoryProvider = busStopsRepositoryProvider;
        this.favouritesManagerProvider = favouritesManagerProvider;
        this.currentLocationDataProvider = currentLocationDataProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.tisServiceManagerProvider = tisServiceManagerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
        this.alertsDialogsManagerProvider = alertsDialogsManagerProvider;
        this.tabBarLogicProvider = tabBarLogicProvider;
        this.connectionStatusProvider = connectionStatusProvider;
        this.progressDialogsProvider = progressDialogsProvider;
        this.callManagerProvider = callManagerProvider;
        this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    }
}
