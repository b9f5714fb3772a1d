/*
 * Holds sixteen providers for the Oxford Tube journey planner presenter and exposes one static
 * setter per dependency. Each setter writes the given instance into the matching presenter field.
 * The setters read none of the stored providers and share no state, so they can be called in any
 * order, and each one overwrites only its own field. Because every setter assigns a field
 * directly, each target field on JourneyPlannerOxfordTubePresenter must stay visible from this
 * package.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.OTBusStopsRepository;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.FindItinerariesUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.GetRecentJourneysUseCase;
import com.brivivel.stagecoachbus.logic.usecase.recentjourneys.RemoveRecentJourneyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.AddTicketsToBasketUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.GetRecentMobileTicketsUseCase;
import javax.inject.Provider;

public final class JourneyPlannerOxfordTubePresenter_MembersInjector {
  /**
   * Fields are declared in the order the constructor fills them. Keep the two in step when adding
   * or removing a dependency.
   */
  private final Provider addTicketsToBasketUseCaseProvider;
  private final Provider analyticsAppsFlyerManagerProvider;
  private final Provider errorManagerProvider;
  private final Provider favouritesManagerProvider;
  private final Provider findItinerariesUseCaseProvider;
  private final Provider getRecentJourneysUseCaseProvider;
  private final Provider getRecentMobileTicketsUseCaseProvider;
  private final Provider journeyRepositoryProvider;
  private final Provider locationLiveDataProvider;
  private final Provider myLocationManagerProvider;
  private final Provider otBusStopsRepositoryProvider;
  private final Provider removeRecentJourneyUseCaseProvider;
  private final Provider searchHistoryManagerProvider;
  private final Provider secureUserInfoManagerProvider;
  private final Provider brivivelTagManagerProvider;
  private final Provider updateHomeOrWorkLocationUseCaseProvider;

  /**
   * Arguments map by position to fields in alphabetical order: provider goes to
   * addTicketsToBasketUseCaseProvider and provider16 to updateHomeOrWorkLocationUseCaseProvider.
   * Every parameter is Provider, so reordering compiles but binds the wrong dependency.
   */
  public JourneyPlannerOxfordTubePresenter_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
    this.addTicketsToBasketUseCaseProvider = provider;
    this.analyticsAppsFlyerManagerProvider = provider2;
    this.errorManagerProvider = provider3;
    this.favouritesManagerProvider = provider4;
    this.findItinerariesUseCaseProvider = provider5;
    this.getRecentJourneysUseCaseProvider = provider6;
    this.getRecentMobileTicketsUseCaseProvider = provider7;
    this.journeyRepositoryProvider = provider8;
    this.locationLiveDataProvider = provider9;
    this.myLocationManagerProvider = provider10;
    this.otBusStopsRepositoryProvider = provider11;
    this.removeRecentJourneyUseCaseProvider = provider12;
    this.searchHistoryManagerProvider = provider13;
    this.secureUserInfoManagerProvider = provider14;
    // provider15 lands in brivivelTagManagerProvider, after the secure user info provider. This
    // follows the field declaration order, not the first letter of the name.
    this.brivivelTagManagerProvider = provider15;
    this.updateHomeOrWorkLocationUseCaseProvider = provider16;
  }

  /**
   * Stores the use case as given, and a second call replaces the earlier instance.
   */
  public static void setAddTicketsToBasketUseCase(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, AddTicketsToBasketUseCase addTicketsToBasketUseCase) {
    journeyPlannerOxfordTubePresenter.addTicketsToBasketUseCase = addTicketsToBasketUseCase;
  }

  public static void setAnalyticsAppsFlyerManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, AnalyticsAppsFlyerManager analyticsAppsFlyerManager) {
    journeyPlannerOxfordTubePresenter.analyticsAppsFlyerManager = analyticsAppsFlyerManager;
  }

  public static void setErrorManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, ErrorManager errorManager) {
    journeyPlannerOxfordTubePresenter.errorManager = errorManager;
  }

  public static void setFavouritesManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, FavouritesManager favouritesManager) {
    journeyPlannerOxfordTubePresenter.favouritesManager = favouritesManager;
  }

  public static void setFindItinerariesUseCase(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, FindItinerariesUseCase findItinerariesUseCase) {
    journeyPlannerOxfordTubePresenter.findItinerariesUseCase = findItinerariesUseCase;
  }

  /**
   * The setter name and the field name differ: this writes recentJourneysUseCase. Search for that
   * field, not getRecentJourneysUseCase, when tracing its use in the presenter.
   */
  public static void setGetRecentJourneysUseCase(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, GetRecentJourneysUseCase getRecentJourneysUseCase) {
    journeyPlannerOxfordTubePresenter.recentJourneysUseCase = getRecentJourneysUseCase;
  }

  /**
   * Writes recentMobileTicketsUseCase. The JourneyPlannerPresenter injector uses a field named
   * getRecentMobileTicketsUseCase for the same type, so the two setters are not interchangeable
   * when fields are renamed.
   */
  public static void setGetRecentMobileTicketsUseCase(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, GetRecentMobileTicketsUseCase getRecentMobileTicketsUseCase) {
    journeyPlannerOxfordTubePresenter.recentMobileTicketsUseCase = getRecentMobileTicketsUseCase;
  }

  public static void setJourneyRepository(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, JourneyRepository journeyRepository) {
    journeyPlannerOxfordTubePresenter.journeyRepository = journeyRepository;
  }

  public static void setLocationLiveData(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, LocationLiveData locationLiveData) {
    journeyPlannerOxfordTubePresenter.locationLiveData = locationLiveData;
  }

  public static void setMyLocationManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, MyLocationManager myLocationManager) {
    journeyPlannerOxfordTubePresenter.myLocationManager = myLocationManager;
  }

  /**
   * The method name spells OTBusStopsRepository, but the field is otBusStopsRepository. This
   * dependency has no counterpart in the JourneyPlannerPresenter injector.
   */
  public static void setOTBusStopsRepository(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, OTBusStopsRepository oTBusStopsRepository) {
    journeyPlannerOxfordTubePresenter.otBusStopsRepository = oTBusStopsRepository;
  }

  public static void setRemoveRecentJourneyUseCase(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, RemoveRecentJourneyUseCase removeRecentJourneyUseCase) {
    journeyPlannerOxfordTubePresenter.removeRecentJourneyUseCase = removeRecentJourneyUseCase;
  }

  public static void setSearchHistoryManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, SearchHistoryManager searchHistoryManager) {
    journeyPlannerOxfordTubePresenter.searchHistoryManager = searchHistoryManager;
  }

  public static void setSecureUserInfoManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, SecureUserInfoManager secureUserInfoManager) {
    journeyPlannerOxfordTubePresenter.secureUserInfoManager = secureUserInfoManager;
  }

  /**
   * Sits after setSecureUserInfoManager, in the same position its provider takes in the
   * constructor.
   */
  public static void setBrivivelTagManager(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, BrivivelTagManager brivivelTagManager) {
    journeyPlannerOxfordTubePresenter.brivivelTagManager = brivivelTagManager;
  }

  /**
   * Like every setter here, it stores null as is and consults no provider.
   */
  public static void setUpdateHomeOrWorkLocationUseCase(JourneyPlannerOxfordTubePresenter journeyPlannerOxfordTubePresenter, UpdateHomeOrWorkLocationUseCase updateHomeOrWorkLocationUseCase) {
    journeyPlannerOxfordTubePresenter.updateHomeOrWorkLocationUseCase = updateHomeOrWorkLocationUseCase;
  }
}
