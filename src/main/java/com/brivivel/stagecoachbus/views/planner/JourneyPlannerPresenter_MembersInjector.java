/*
 * Holds seventeen providers for JourneyPlannerPresenter and offers one static setter per
 * dependency, each writing the given instance straight into a presenter field. Compared with the
 * Oxford Tube injector, it adds a database provider and a location search use case and has no bus
 * stops repository. The constructor fills fields by position. The setters neither read those
 * providers nor depend on each other, so they may run in any order.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.SearchLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.AddTicketsToBasketUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetRecentMobileTicketsUseCase;
import javax.inject.Provider;

public final class JourneyPlannerPresenter_MembersInjector {
  private final Provider addTicketsToBasketUseCaseProvider;
  private final Provider analyticsAppsFlyerManagerProvider;
  private final Provider databaseProviderProvider;
  private final Provider errorManagerProvider;
  private final Provider favouritesManagerProvider;
  private final Provider findItinerariesUseCaseProvider;
  private final Provider getRecentJourneysUseCaseProvider;
  private final Provider getRecentMobileTicketsUseCaseProvider;
  private final Provider journeyRepositoryProvider;
  private final Provider locationLiveDataProvider;
  private final Provider myLocationManagerProvider;
  private final Provider removeRecentJourneyUseCaseProvider;
  private final Provider searchHistoryManagerProvider;
  private final Provider searchLocationUseCaseProvider;
  private final Provider secureUserInfoManagerProvider;
  private final Provider brivivelTagManagerProvider;
  private final Provider updateHomeOrWorkLocationUseCaseProvider;

  /**
   * Arguments go to fields in declaration order. For example, provider3 goes to
   * databaseProviderProvider, provider14 to searchLocationUseCaseProvider and provider16 to
   * brivivelTagManagerProvider. Every parameter is Provider, so a swapped pair compiles and is
   * quietly stored under the wrong name.
   */
  public JourneyPlannerPresenter_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16, Provider provider17) {
    this.addTicketsToBasketUseCaseProvider = provider;
    this.analyticsAppsFlyerManagerProvider = provider2;
    this.databaseProviderProvider = provider3;
    this.errorManagerProvider = provider4;
    this.favouritesManagerProvider = provider5;
    this.findItinerariesUseCaseProvider = provider6;
    this.getRecentJourneysUseCaseProvider = provider7;
    this.getRecentMobileTicketsUseCaseProvider = provider8;
    this.journeyRepositoryProvider = provider9;
    this.locationLiveDataProvider = provider10;
    this.myLocationManagerProvider = provider11;
    this.removeRecentJourneyUseCaseProvider = provider12;
    this.searchHistoryManagerProvider = provider13;
    this.searchLocationUseCaseProvider = provider14;
    this.secureUserInfoManagerProvider = provider15;
    this.brivivelTagManagerProvider = provider16;
    this.updateHomeOrWorkLocationUseCaseProvider = provider17;
  }

  public static void setAddTicketsToBasketUseCase(JourneyPlannerPresenter journeyPlannerPresenter, AddTicketsToBasketUseCase addTicketsToBasketUseCase) {
    journeyPlannerPresenter.addTicketsToBasketUseCase = addTicketsToBasketUseCase;
  }

  public static void setAnalyticsAppsFlyerManager(JourneyPlannerPresenter journeyPlannerPresenter, AnalyticsAppsFlyerManager analyticsAppsFlyerManager) {
    journeyPlannerPresenter.analyticsAppsFlyerManager = analyticsAppsFlyerManager;
  }

  /**
   * Needs a databaseProvider field on the presenter that is visible from this package. The Oxford
   * Tube injector has no setter of this kind.
   */
  public static void setDatabaseProvider(JourneyPlannerPresenter journeyPlannerPresenter, DatabaseProvider databaseProvider) {
    journeyPlannerPresenter.databaseProvider = databaseProvider;
  }

  public static void setErrorManager(JourneyPlannerPresenter journeyPlannerPresenter, ErrorManager errorManager) {
    journeyPlannerPresenter.errorManager = errorManager;
  }

  public static void setFavouritesManager(JourneyPlannerPresenter journeyPlannerPresenter, FavouritesManager favouritesManager) {
    journeyPlannerPresenter.favouritesManager = favouritesManager;
  }

  public static void setFindItinerariesUseCase(JourneyPlannerPresenter journeyPlannerPresenter, FindItinerariesUseCase findItinerariesUseCase) {
    journeyPlannerPresenter.findItinerariesUseCase = findItinerariesUseCase;
  }

  /**
   * Writes recentJourneysUseCase, not a field named after the setter.
   */
  public static void setGetRecentJourneysUseCase(JourneyPlannerPresenter journeyPlannerPresenter, GetRecentJourneysUseCase getRecentJourneysUseCase) {
    journeyPlannerPresenter.recentJourneysUseCase = getRecentJourneysUseCase;
  }

  /**
   * Here the field is getRecentMobileTicketsUseCase, unlike recentMobileTicketsUseCase on the
   * Oxford Tube presenter.
   */
  public static void setGetRecentMobileTicketsUseCase(JourneyPlannerPresenter journeyPlannerPresenter, GetRecentMobileTicketsUseCase getRecentMobileTicketsUseCase) {
    journeyPlannerPresenter.getRecentMobileTicketsUseCase = getRecentMobileTicketsUseCase;
  }

  public static void setJourneyRepository(JourneyPlannerPresenter journeyPlannerPresenter, JourneyRepository journeyRepository) {
    journeyPlannerPresenter.journeyRepository = journeyRepository;
  }

  public static void setLocationLiveData(JourneyPlannerPresenter journeyPlannerPresenter, LocationLiveData locationLiveData) {
    journeyPlannerPresenter.locationLiveData = locationLiveData;
  }

  public static void setMyLocationManager(JourneyPlannerPresenter journeyPlannerPresenter, MyLocationManager myLocationManager) {
    journeyPlannerPresenter.myLocationManager = myLocationManager;
  }

  public static void setRemoveRecentJourneyUseCase(JourneyPlannerPresenter journeyPlannerPresenter, RemoveRecentJourneyUseCase removeRecentJourneyUseCase) {
    journeyPlannerPresenter.removeRecentJourneyUseCase = removeRecentJourneyUseCase;
  }

  public static void setSearchHistoryManager(JourneyPlannerPresenter journeyPlannerPresenter, SearchHistoryManager searchHistoryManager) {
    journeyPlannerPresenter.searchHistoryManager = searchHistoryManager;
  }

  /**
   * Has no counterpart in the Oxford Tube injector, so that presenter gets no location search use
   * case this way.
   */
  public static void setSearchLocationUseCase(JourneyPlannerPresenter journeyPlannerPresenter, SearchLocationUseCase searchLocationUseCase) {
    journeyPlannerPresenter.searchLocationUseCase = searchLocationUseCase;
  }

  public static void setSecureUserInfoManager(JourneyPlannerPresenter journeyPlannerPresenter, SecureUserInfoManager secureUserInfoManager) {
    journeyPlannerPresenter.secureUserInfoManager = secureUserInfoManager;
  }

  public static void setBrivivelTagManager(JourneyPlannerPresenter journeyPlannerPresenter, BrivivelTagManager brivivelTagManager) {
    journeyPlannerPresenter.brivivelTagManager = brivivelTagManager;
  }

  /**
   * A null argument is stored as null, and nothing here checks it.
   */
  public static void setUpdateHomeOrWorkLocationUseCase(JourneyPlannerPresenter journeyPlannerPresenter, UpdateHomeOrWorkLocationUseCase updateHomeOrWorkLocationUseCase) {
    journeyPlannerPresenter.updateHomeOrWorkLocationUseCase = updateHomeOrWorkLocationUseCase;
  }
}
