/*
 * Holds dependency providers and offers static helpers that write each dependency straight into a
 * field of an OldStyleSearchFragment. The constructor only records the fourteen providers. Each
 * static inject method takes a value the caller has already obtained and assigns it, so these
 * helpers can run in any order and each one replaces the field's earlier value. Because the
 * helpers assign fields instead of calling setters, the target fields must stay reachable from
 * this package.
 */
package com.brivivel.stagecoachbus.views.picker.search.old;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import javax.inject.Provider;

public final class OldStyleSearchFragment_MembersInjector {
    private final Provider favouritesManagerProvider;
    private final Provider locationLiveDataProvider;
    private final Provider objectMapperProvider;
    private final Provider myLocationManagerProvider;
    private final Provider tisServiceManagerProvider;
    /**
     * Providers six to fourteen are kept by position only, and nothing in this class names what
     * they supply.
     */
    private final Provider provider6;
    private final Provider provider7;
    private final Provider provider8;
    private final Provider provider9;
    private final Provider provider10;
    private final Provider provider11;
    private final Provider provider12;
    private final Provider provider13;
    private final Provider provider14;

    /**
     * Every parameter is a raw Provider, so the compiler cannot catch two swapped arguments; the
     * argument order alone ties each provider to its field.
     */
    public OldStyleSearchFragment_MembersInjector(
            Provider favouritesManagerProvider,
            Provider locationLiveDataProvider,
            Provider objectMapperProvider,
            Provider myLocationManagerProvider,
            Provider tisServiceManagerProvider,
            Provider provider6,
            Provider provider7,
            Provider provider8,
            Provider provider9,
            Provider provider10,
            Provider provider11,
            Provider provider12,
            Provider provider13,
            Provider provider14) {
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

    /**
     * A plain assignment: a null argument leaves the fragment's favouritesManager null and raises
     * no error here.
     */
    public static void injectFavouritesManager(OldStyleSearchFragment oldStyleSearchFragment, FavouritesManager favouritesManager) {
        oldStyleSearchFragment.favouritesManager = favouritesManager;
    }

    /**
     * The target field is currentLocationData, not a field named after the LocationLiveData type,
     * so a rename on the fragment side must be matched here.
     */
    public static void injectLocationLiveData(OldStyleSearchFragment oldStyleSearchFragment, LocationLiveData locationLiveData) {
        oldStyleSearchFragment.currentLocationData = locationLiveData;
    }

    public static void injectObjectMapper(OldStyleSearchFragment oldStyleSearchFragment, ObjectMapper objectMapper) {
        oldStyleSearchFragment.objectMapper = objectMapper;
    }

    /**
     * The target field is locationManager, not myLocationManager.
     */
    public static void injectMyLocationManager(OldStyleSearchFragment oldStyleSearchFragment, MyLocationManager myLocationManager) {
        oldStyleSearchFragment.locationManager = myLocationManager;
    }

    /**
     * Like the other helpers, this replaces any value the fragment already holds in
     * tisServiceManager.
     */
    public static void injectTisServiceManager(OldStyleSearchFragment oldStyleSearchFragment, TisServiceManager tisServiceManager) {
        oldStyleSearchFragment.tisServiceManager = tisServiceManager;
    }
}
