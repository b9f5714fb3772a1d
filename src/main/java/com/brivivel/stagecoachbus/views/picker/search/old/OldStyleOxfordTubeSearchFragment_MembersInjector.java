/*
 * Holds fourteen providers and offers static methods that each store one dependency in a field of
 * OldStyleOxfordTubeSearchFragment. The static methods take the value directly rather than reading
 * the stored providers, so they can be called without an instance of this class. The constructor
 * only records the providers in the order given. Five dependencies have a setter here: the bus
 * stop repository, the favourites manager, the location data, the object mapper and the location
 * manager.
 */
package com.brivivel.stagecoachbus.views.picker.search.old;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import javax.inject.Provider;

public final class OldStyleOxfordTubeSearchFragment_MembersInjector {
    /**
     * Each provider field is a raw, untyped Provider, so nothing here checks which type each one
     * supplies.
     */
    private final Provider busStopsRepositoryProvider;
    private final Provider favouritesManagerProvider;
    private final Provider currentLocationDataProvider;
    private final Provider objectMapperProvider;
    private final Provider locationManagerProvider;
    private final Provider tisServiceManagerProvider;
    private final Provider analyticsLoggerProvider;
    private final Provider crashlyticsLoggerProvider;
    private final Provider alertsDialogsManagerProvider;
    private final Provider tabBarLogicProvider;
    private final Provider connectionStatusProvider;
    private final Provider progressDialogsProvider;
    private final Provider callManagerProvider;
    private final Provider brivivelTagManagerProvider;

    /**
     * This is plain field assignment: a null argument is stored as is and replaces any earlier
     * value.
     */
    public static void injectBusStopsRepository(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, OTBusStopsRepository oTBusStopsRepository) {
        oldStyleOxfordTubeSearchFragment.busStopsRepository = oTBusStopsRepository;
    }

    public static void injectFavouritesManager(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, FavouritesManager favouritesManager) {
        oldStyleOxfordTubeSearchFragment.favouritesManager = favouritesManager;
    }

    /**
     * The method name and the field name differ; the value lands in the fragment's
     * locationLiveData field.
     */
    public static void injectCurrentLocationData(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, LocationLiveData locationLiveData) {
        oldStyleOxfordTubeSearchFragment.locationLiveData = locationLiveData;
    }

    /**
     * The value is stored in the fragment's mapper field.
     */
    public static void injectObjectMapper(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, ObjectMapper objectMapper) {
        oldStyleOxfordTubeSearchFragment.mapper = objectMapper;
    }

    /**
     * The value is stored in the fragment's myLocationManager field.
     */
    public static void injectLocationManager(OldStyleOxfordTubeSearchFragment oldStyleOxfordTubeSearchFragment, MyLocationManager myLocationManager) {
        oldStyleOxfordTubeSearchFragment.myLocationManager = myLocationManager;
    }

    /**
     * The parameter order must match the fields exactly. Every argument has the same raw Provider
     * type, so a swapped pair would still compile and would pair each provider with the wrong
     * field.
     */
    public OldStyleOxfordTubeSearchFragment_MembersInjector(Provider busStopsRepositoryProvider, Provider favouritesManagerProvider, Provider currentLocationDataProvider, Provider objectMapperProvider, Provider locationManagerProvider, Provider tisServiceManagerProvider, Provider analyticsLoggerProvider, Provider crashlyticsLoggerProvider, Provider alertsDialogsManagerProvider, Provider tabBarLogicProvider, Provider connectionStatusProvider, Provider progressDialogsProvider, Provider callManagerProvider, Provider brivivelTagManagerProvider) {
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
