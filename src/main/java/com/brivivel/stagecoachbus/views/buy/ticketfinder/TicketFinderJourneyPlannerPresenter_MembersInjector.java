/*
 * Injects seven dependencies into fields of a TicketFinderJourneyPlannerPresenter, ranging from
 * favourites and journey data to two location sources, search history and two use cases. Each
 * static inject method writes one given value straight into the matching presenter field and does
 * nothing else. Callers therefore choose which fields to set and in what order. The constructor
 * keeps one provider per field, and the inject methods follow the same order. The presenter fields
 * must stay non-private and in this package, because these methods assign them directly.
 */
package com.brivivel.stagecoachbus.views.buy.ticketfinder;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.SearchHistoryManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.planner.SearchLocationUseCase;
import javax.inject.Provider;

public final class TicketFinderJourneyPlannerPresenter_MembersInjector {
  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<LocationLiveData> locationLiveDataProvider;

  private final Provider<MyLocationManager> myLocationManagerProvider;

  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private final Provider<SearchLocationUseCase> searchLocationUseCaseProvider;

  private final Provider<UpdateHomeOrWorkLocationUseCase> updateHomeOrWorkLocationUseCaseProvider;

  /**
   * Stores one provider per injectable field. The parameters are in alphabetical order of field
   * name, matching the order of the inject methods below.
   */
  public TicketFinderJourneyPlannerPresenter_MembersInjector(
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<JourneyRepository> journeyRepositoryProvider,
      Provider<LocationLiveData> locationLiveDataProvider,
      Provider<MyLocationManager> myLocationManagerProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<SearchLocationUseCase> searchLocationUseCaseProvider,
      Provider<UpdateHomeOrWorkLocationUseCase> updateHomeOrWorkLocationUseCaseProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.myLocationManagerProvider = myLocationManagerProvider;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.searchLocationUseCaseProvider = searchLocationUseCaseProvider;
    this.updateHomeOrWorkLocationUseCaseProvider = updateHomeOrWorkLocationUseCaseProvider;
  }

  /**
   * Static, so no injector instance is needed. The argument is assigned with no check, so passing
   * null leaves the field null, and a second call replaces the first value.
   */
  public static void injectFavouritesManager(
      TicketFinderJourneyPlannerPresenter instance, FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectJourneyRepository(TicketFinderJourneyPlannerPresenter instance,
      JourneyRepository journeyRepository) {
    instance.journeyRepository = journeyRepository;
  }

  public static void injectLocationLiveData(TicketFinderJourneyPlannerPresenter instance,
      LocationLiveData locationLiveData) {
    // Assigns the given LocationLiveData instance as is. Presenters that receive the same instance
    // share it and whatever it emits.
    instance.locationLiveData = locationLiveData;
  }

  public static void injectMyLocationManager(TicketFinderJourneyPlannerPresenter instance,
      MyLocationManager myLocationManager) {
    // Sets the MyLocationManager, a separate type from the same location package, independent of
    // locationLiveData. Either field can be set without the other.
    instance.myLocationManager = myLocationManager;
  }

  public static void injectSearchHistoryManager(TicketFinderJourneyPlannerPresenter instance,
      SearchHistoryManager searchHistoryManager) {
    instance.searchHistoryManager = searchHistoryManager;
  }

  public static void injectSearchLocationUseCase(TicketFinderJourneyPlannerPresenter instance,
      SearchLocationUseCase searchLocationUseCase) {
    // SearchLocationUseCase comes from the planner use-case package. Like the other fields, it is
    // overwritten without checks.
    instance.searchLocationUseCase = searchLocationUseCase;
  }

  public static void injectUpdateHomeOrWorkLocationUseCase(
      TicketFinderJourneyPlannerPresenter instance,
      UpdateHomeOrWorkLocationUseCase updateHomeOrWorkLocationUseCase) {
    // UpdateHomeOrWorkLocationUseCase comes from the favourites use-case package. The field takes
    // whatever instance is passed, including null.
    instance.updateHomeOrWorkLocationUseCase = updateHomeOrWorkLocationUseCase;
  }
}
