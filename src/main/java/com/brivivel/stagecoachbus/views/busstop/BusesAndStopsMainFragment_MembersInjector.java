package com.brivivel.stagecoachbus.views.busstop;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetNearbyBusStopUseCase;

/**
 * Writes the three injected fields of the fragment directly. The constructor takes the providers
 * in a fixed order: favourites manager, nearby-stop use case, then location manager, followed by D
 * to L.
 */
public final class BusesAndStopsMainFragment_MembersInjector implements a_2 {
    private final j6.a_2 favouritesManagerProvider;
    private final j6.a_2 nearbyBusStopUseCaseProvider;
    private final j6.a_2 myLocationManagerProvider;
    private final j6.a_2 dependencyProviderD;
    private final j6.a_2 dependencyProviderE;
    private final j6.a_2 dependencyProviderF;
    private final j6.a_2 dependencyProviderG;
    private final j6.a_2 dependencyProviderH;
    private final j6.a_2 dependencyProviderI;
    private final j6.a_2 dependencyProviderJ;
    private final j6.a_2 dependencyProviderK;
    private final j6.a_2 dependencyProviderL;

    public BusesAndStopsMainFragment_MembersInjector(
            j6.a_2 favouritesManagerProvider,
            j6.a_2 nearbyBusStopUseCaseProvider,
            j6.a_2 myLocationManagerProvider,
            j6.a_2 dependencyProviderD,
            j6.a_2 dependencyProviderE,
            final j6.a_2 dependencyProviderF,
            final j6.a_2 dependencyProviderG,
            final j6.a_2 dependencyProviderH,
            final j6.a_2 dependencyProviderI,
            final j6.a_2 dependencyProviderJ,
            final j6.a_2 dependencyProviderK,
            j6.a_2 dependencyProviderL) {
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
     * A static setter that assigns the package-private field. It must stay in the fragment's
     * package to reach it.
     */
    public static void injectFavouritesManager(BusesAndStopsMainFragment instance,
                                               FavouritesManager favouritesManager) {
        instance.favouritesManager = favouritesManager;
    }

    public static void injectNearbyBusStopUseCase(BusesAndStopsMainFragment instance,
                                                  GetNearbyBusStopUseCase nearbyBusStopUseCase) {
        instance.nearbyBusStopUseCase = nearbyBusStopUseCase;
    }

    public static void injectMyLocationManager(BusesAndStopsMainFragment instance,
                                               MyLocationManager myLocationManager) {
        instance.locationManager = myLocationManager;
    }
}
