/*
 * Holds twelve injection providers and offers static methods that set the fragment's favourites
 * manager, nearby-stops use case and location manager. The constructor only stores the providers,
 * and none of the three static methods reads them; each assigns the passed value straight to the
 * matching package-private field of the given instance.
 */
package com.brivivel.stagecoachbus.views.busstop;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase;
import javax.inject.Provider;

public final class BusesAndStopsMainFragment_MembersInjector {
    /**
     * Providers are kept in constructor argument order; only the first three have names tied to a
     * dependency.
     */
    private final Provider favouritesManagerProvider;
    private final Provider nearbyBusStopUseCaseProvider;
    private final Provider myLocationManagerProvider;
    private final Provider dependencyProviderD;
    private final Provider dependencyProviderE;
    private final Provider dependencyProviderF;
    private final Provider dependencyProviderG;
    private final Provider dependencyProviderH;
    private final Provider dependencyProviderI;
    private final Provider dependencyProviderJ;
    private final Provider dependencyProviderK;
    private final Provider dependencyProviderL;

    /**
     * Stores each argument in the field of the same name, with no null checks and no calls on the
     * providers.
     */
    public BusesAndStopsMainFragment_MembersInjector(
            Provider favouritesManagerProvider,
            Provider nearbyBusStopUseCaseProvider,
            Provider myLocationManagerProvider,
            Provider dependencyProviderD,
            Provider dependencyProviderE,
            final Provider dependencyProviderF,
            final Provider dependencyProviderG,
            final Provider dependencyProviderH,
            final Provider dependencyProviderI,
            final Provider dependencyProviderJ,
            final Provider dependencyProviderK,
            Provider dependencyProviderL) {
        this.favouritesManagerProvider = favouritesManagerProvider;
        this.nearbyBusStopUseCaseProvider = nearbyBusStopUseCaseProvider;
        this.myLocationManagerProvider = myLocationManagerProvider;
        this.dependencyProviderD = dependencyProviderD;
        this.dependencyProviderE = dependencyProviderE;
        this.dependencyProviderF = dependencyProviderF;
        this.dependencyProviderG = dependencyProviderG;
        this.dependencyProviderH = dependencyProviderH;
        this.dependencyProviderI = dependencyProviderI;
        this.dependencyProviderJ = dependencyProviderJ;
        this.dependencyProviderK = dependencyProviderK;
        this.dependencyProviderL = dependencyProviderL;
    }

    /**
     * Assigns without checks, so passing null leaves favouritesManager null for later calls such
     * as updateFavouriteState.
     */
    public static void injectFavouritesManager(BusesAndStopsMainFragment instance,
                                               FavouritesManager favouritesManager) {
        instance.favouritesManager = favouritesManager;
    }

    /**
     * Sets the use case that loadNearbyStops, observeProgress and onPause call.
     */
    public static void injectNearbyBusStopUseCase(BusesAndStopsMainFragment instance,
                                                  GetNearbyBusStopUseCase nearbyBusStopUseCase) {
        instance.nearbyBusStopUseCase = nearbyBusStopUseCase;
    }

    /**
     * The parameter name differs from the field: the value lands in locationManager, which
     * planJourney uses to look up thoroughfares.
     */
    public static void injectMyLocationManager(BusesAndStopsMainFragment instance,
                                               MyLocationManager myLocationManager) {
        instance.locationManager = myLocationManager;
    }
}
