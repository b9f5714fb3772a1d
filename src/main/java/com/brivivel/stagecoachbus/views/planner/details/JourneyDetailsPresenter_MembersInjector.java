/*
 * Holds providers for the journey details presenter and offers static setters that put each
 * collaborator straight into a presenter field: the KML repository, the secure user info manager,
 * the TIS service manager, the vehicles API service, the vehicle-finding, KML and
 * service-timetable use cases, and the favourites manager. The setters are independent of one
 * another and of any injector instance, so they can be called in any order. Each one overwrites
 * whatever the field held before. None checks for null, so a null argument is stored as is.
 */
package com.brivivel.stagecoachbus.views.planner.details;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindVehiclesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetKmlUseCase;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

import javax.inject.Provider;

public final class JourneyDetailsPresenter_MembersInjector {
    /**
     * Eight providers, kept in the order the constructor receives them; the numbered names do not
     * say which dependency each supplies.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;
    private final Provider sixthProvider;
    private final Provider seventhProvider;
    private final Provider eighthProvider;

    /**
     * Only stores the eight providers and resolves none of them, so building the injector creates
     * no dependency.
     */
    public JourneyDetailsPresenter_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
    }

    /**
     * Writes the field directly, which compiles only if the presenter's field is visible from this
     * package rather than private; a later call replaces the earlier value.
     */
    public static void injectKmlRepository(JourneyDetailsPresenter journeyDetailsPresenter, KmlRepository kmlRepository) {
        journeyDetailsPresenter.kmlRepository = kmlRepository;
    }

    public static void injectSecureUserInfoManager(JourneyDetailsPresenter journeyDetailsPresenter, SecureUserInfoManager secureUserInfoManager) {
        journeyDetailsPresenter.secureUserInfoManager = secureUserInfoManager;
    }

    public static void injectTisServiceManager(JourneyDetailsPresenter journeyDetailsPresenter, TisServiceManager tisServiceManager) {
        journeyDetailsPresenter.tisServiceManager = tisServiceManager;
    }

    public static void injectVehiclesApiService(JourneyDetailsPresenter journeyDetailsPresenter, VehiclesApiService vehiclesApiService) {
        journeyDetailsPresenter.vehiclesApiService = vehiclesApiService;
    }

    public static void injectFindVehiclesUseCase(JourneyDetailsPresenter journeyDetailsPresenter, FindVehiclesUseCase findVehiclesUseCase) {
        journeyDetailsPresenter.findVehiclesUseCase = findVehiclesUseCase;
    }

    public static void injectGetKmlUseCase(JourneyDetailsPresenter journeyDetailsPresenter, GetKmlUseCase getKmlUseCase) {
        journeyDetailsPresenter.getKmlUseCase = getKmlUseCase;
    }

    public static void injectFindServiceTimetableUseCase(JourneyDetailsPresenter journeyDetailsPresenter, FindServiceTimetableUseCase findServiceTimetableUseCase) {
        journeyDetailsPresenter.findServiceTimetableUseCase = findServiceTimetableUseCase;
    }

    /**
     * The favourites manager is set with the same direct assignment as the other setters and is
     * the last of the eight fields this class can set.
     */
    public static void injectFavouritesManager(JourneyDetailsPresenter journeyDetailsPresenter, FavouritesManager favouritesManager) {
        journeyDetailsPresenter.favouritesManager = favouritesManager;
    }
}
