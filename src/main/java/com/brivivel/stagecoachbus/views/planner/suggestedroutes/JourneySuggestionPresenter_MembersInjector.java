/*
 * Keeps twelve providers for the journey suggestion presenter and offers twelve static setters,
 * each writing one collaborator straight into a presenter field. They cover the journey
 * repository, the location manager and location live data, secure user info, the itinerary,
 * passenger-class and home-or-work use cases, search history, favourites, the TIS service manager
 * and the analytics manager. The setters share no state, need no injector instance and can run in
 * any order. Each replaces the field's previous value and accepts null unchecked.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetPassengerClassesForLocationUseCase;

import javax.inject.Provider;

/**
 * The type parameter ties the injector to presenters whose view type extends
 * JourneySuggestionContract.View. Static members cannot see it, so every setter declares its own T
 * with the same bound.
 */
public final class JourneySuggestionPresenter_MembersInjector<T extends JourneySuggestionContract.View> {
    /**
     * Twelve providers, held in constructor order; their ordinal names do not say which dependency
     * each supplies.
     */
    private final Provider firstProvider;
    private final Provider secondProvider;
    private final Provider thirdProvider;
    private final Provider fourthProvider;
    private final Provider fifthProvider;
    private final Provider sixthProvider;
    private final Provider seventhProvider;
    private final Provider eighthProvider;
    private final Provider ninthProvider;
    private final Provider tenthProvider;
    private final Provider eleventhProvider;
    private final Provider twelfthProvider;

    /**
     * Only stores the providers; none is resolved here, so building the injector creates no
     * dependencies.
     */
    public JourneySuggestionPresenter_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider, Provider eleventhProvider, Provider twelfthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
    }

    /**
     * Taking JourneySuggestionPresenter<T> with its own T lets this setter, and each one below,
     * serve a presenter of any permitted view type without a cast.
     */
    public static <T extends JourneySuggestionContract.View> void injectJourneyRepository(JourneySuggestionPresenter<T> journeySuggestionPresenter, JourneyRepository journeyRepository) {
        journeySuggestionPresenter.journeyRepository = journeyRepository;
    }

    /**
     * Sets only the location manager. The location live data is set separately by
     * injectLocationLiveData, so a presenter that needs both must receive both calls.
     */
    public static <T extends JourneySuggestionContract.View> void injectMyLocationManager(JourneySuggestionPresenter<T> journeySuggestionPresenter, MyLocationManager myLocationManager) {
        journeySuggestionPresenter.myLocationManager = myLocationManager;
    }

    public static <T extends JourneySuggestionContract.View> void injectSecureUserInfoManager(JourneySuggestionPresenter<T> journeySuggestionPresenter, SecureUserInfoManager secureUserInfoManager) {
        journeySuggestionPresenter.secureUserInfoManager = secureUserInfoManager;
    }

    public static <T extends JourneySuggestionContract.View> void injectFindItinerariesUseCase(JourneySuggestionPresenter<T> journeySuggestionPresenter, FindItinerariesUseCase findItinerariesUseCase) {
        journeySuggestionPresenter.findItinerariesUseCase = findItinerariesUseCase;
    }

    public static <T extends JourneySuggestionContract.View> void injectGetItineraryUseCase(JourneySuggestionPresenter<T> journeySuggestionPresenter, GetItineraryUseCase getItineraryUseCase) {
        journeySuggestionPresenter.getItineraryUseCase = getItineraryUseCase;
    }

    /**
     * Supplies the use case that looks up passenger classes for a location; as with every setter
     * here, the value is assigned directly and not checked.
     */
    public static <T extends JourneySuggestionContract.View> void injectGetPassengerClassesForLocationUseCase(JourneySuggestionPresenter<T> journeySuggestionPresenter, GetPassengerClassesForLocationUseCase getPassengerClassesForLocationUseCase) {
        journeySuggestionPresenter.getPassengerClassesForLocationUseCase = getPassengerClassesForLocationUseCase;
    }

    public static <T extends JourneySuggestionContract.View> void injectSearchHistoryManager(JourneySuggestionPresenter<T> journeySuggestionPresenter, SearchHistoryManager searchHistoryManager) {
        journeySuggestionPresenter.searchHistoryManager = searchHistoryManager;
    }

    public static <T extends JourneySuggestionContract.View> void injectUpdateHomeOrWorkLocationUseCase(JourneySuggestionPresenter<T> journeySuggestionPresenter, UpdateHomeOrWorkLocationUseCase updateHomeOrWorkLocationUseCase) {
        journeySuggestionPresenter.updateHomeOrWorkLocationUseCase = updateHomeOrWorkLocationUseCase;
    }

    public static <T extends JourneySuggestionContract.View> void injectFavouritesManager(JourneySuggestionPresenter<T> journeySuggestionPresenter, FavouritesManager favouritesManager) {
        journeySuggestionPresenter.favouritesManager = favouritesManager;
    }

    public static <T extends JourneySuggestionContract.View> void injectTisServiceManager(JourneySuggestionPresenter<T> journeySuggestionPresenter, TisServiceManager tisServiceManager) {
        journeySuggestionPresenter.tisServiceManager = tisServiceManager;
    }

    /**
     * The analytics manager is set like any other collaborator, and this direct write compiles
     * only if the presenter field is visible from this package.
     */
    public static <T extends JourneySuggestionContract.View> void injectAnalyticsAppsFlyerManager(JourneySuggestionPresenter<T> journeySuggestionPresenter, AnalyticsAppsFlyerManager analyticsAppsFlyerManager) {
        journeySuggestionPresenter.analyticsAppsFlyerManager = analyticsAppsFlyerManager;
    }

    /**
     * The last of the twelve setters; it overwrites the presenter's locationLiveData field with
     * whatever instance is passed.
     */
    public static <T extends JourneySuggestionContract.View> void injectLocationLiveData(JourneySuggestionPresenter<T> journeySuggestionPresenter, LocationLiveData locationLiveData) {
        journeySuggestionPresenter.locationLiveData = locationLiveData;
    }
}
