package com.brivivel.stagecoachbus.views.picker.search.old;

import I5.a_2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

/**
 * Each static inject method below writes one field of OldStyleSearchFragment directly, so those
 * fields must stay non-private and visible from this package.
 */
public final class OldStyleSearchFragment_MembersInjector implements a_2 {
    private final j6.a_2 favouritesManagerProvider;
    private final j6.a_2 locationLiveDataProvider;
    private final j6.a_2 objectMapperProvider;
    private final j6.a_2 myLocationManagerProvider;
    private final j6.a_2 tisServiceManagerProvider;
    private final j6.a_2 provider6;
    private final j6.a_2 provider7;
    private final j6.a_2 provider8;
    private final j6.a_2 provider9;
    private final j6.a_2 provider10;
    private final j6.a_2 provider11;
    private final j6.a_2 provider12;
    private final j6.a_2 provider13;
    private final j6.a_2 provider14;

    /**
     * All fourteen parameters share one type, so swapping two still compiles but wires the wrong
     * dependency; callers must pass them in this exact order.
     */
    public OldStyleSearchFragment_MembersInjector(
            j6.a_2 favouritesManagerProvider,
            j6.a_2 locationLiveDataProvider,
            j6.a_2 objectMapperProvider,
            j6.a_2 myLocationManagerProvider,
            j6.a_2 tisServiceManagerProvider,
            j6.a_2 provider6,
            j6.a_2 provider7,
            j6.a_2 provider8,
            j6.a_2 provider9,
            j6.a_2 provider10,
            j6.a_2 provider11,
            j6.a_2 provider12,
            j6.a_2 provider13,
            j6.a_2 provider14) {
        this.favouritesManagerProvider = favouritesManagerProvider;
        this.locationLiveDataProvider = locationLiveDataProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.myLocationManagerProvider = myLocationManagerProvider;
        this.tisServiceManagerProvider = tisServiceManagerProvider;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
    }

    public static void injectFavouritesManager(OldStyleSearchFragment oldStyleSearchFragment, FavouritesManager favouritesManager) {
        oldStyleSearchFragment.favouritesManager = favouritesManager;
    }

    /**
     * Writes the fragment's currentLocationData field, not one named after the method.
     */
    public static void injectLocationLiveData(OldStyleSearchFragment oldStyleSearchFragment, LocationLiveData locationLiveData) {
        oldStyleSearchFragment.currentLocationData = locationLiveData;
    }

    public static void injectObjectMapper(OldStyleSearchFragment oldStyleSearchFragment, ObjectMapper objectMapper) {
        oldStyleSearchFragment.objectMapper = objectMapper;
    }

    /**
     * Writes the fragment's locationManager field, not one named after the method.
     */
    public static void injectMyLocationManager(OldStyleSearchFragment oldStyleSearchFragment, MyLocationManager myLocationManager) {
        oldStyleSearchFragment.locationManager = myLocationManager;
    }

    public static void injectTisServiceManager(OldStyleSearchFragment oldStyleSearchFragment, TisServiceManager tisServiceManager) {
        oldStyleSearchFragment.tisServiceManager = tisServiceManager;
    }
}
