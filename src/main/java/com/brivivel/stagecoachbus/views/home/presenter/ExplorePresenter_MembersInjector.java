/*
 * Each static method writes one dependency into one field of the given presenter, and the methods
 * are independent of one another. They keep no order between them, check nothing, and return
 * nothing. Whatever the caller passes, null included, is stored as is. Calling a method twice for
 * the same field keeps only the second value. A field whose method has not run yet keeps its
 * default.
 */
package com.brivivel.stagecoachbus.views.home.presenter;

import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindVehicleTimeTableByFleetNumberUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.GetBusStopDetailsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.LoadServicesKmlAndFindTimeTablesUseCase;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

/**
 * Assigns the presenter's lateinit fields directly; the component calls these one by one.
 */
public final class ExplorePresenter_MembersInjector {

  public static void injectKmlRepository(ExplorePresenter instance, KmlRepository kmlRepository) {
    // The field is assigned directly, not through a setter, so it has to stay visible from this
    // package for the assignment to compile.
    instance.kmlRepository = kmlRepository;
  }

  public static void injectVehiclesApiService(ExplorePresenter instance, VehiclesApiService vehiclesApiService) {
    instance.vehiclesApiService = vehiclesApiService;
  }

  public static void injectFindServiceTimetableUseCase(ExplorePresenter instance, FindServiceTimetableUseCase findServiceTimetableUseCase) {
    instance.findServiceTimetableUseCase = findServiceTimetableUseCase;
  }

  public static void injectGetBusStopDetailsUseCase(ExplorePresenter instance, GetBusStopDetailsUseCase getBusStopDetailsUseCase) {
    instance.getBusStopDetailsUseCase = getBusStopDetailsUseCase;
  }

  public static void injectFindVehicleTimeTableByFleetNumberUseCase(ExplorePresenter instance, FindVehicleTimeTableByFleetNumberUseCase findVehicleTimeTableByFleetNumberUseCase) {
    instance.findVehicleTimeTableByFleetNumberUseCase = findVehicleTimeTableByFleetNumberUseCase;
  }

  public static void injectLoadServicesKmlAndFindTimeTablesUseCase(ExplorePresenter instance, LoadServicesKmlAndFindTimeTablesUseCase loadServicesKmlAndFindTimeTablesUseCase) {
    instance.loadServicesKmlAndFindTimeTablesUseCase = loadServicesKmlAndFindTimeTablesUseCase;
  }

  public static void injectLocationLiveData(ExplorePresenter instance, LocationLiveData locationLiveData) {
    instance.locationLiveData = locationLiveData;
  }

  /**
   * Like every method here, this only replaces the reference and does nothing else with the
   * presenter.
   */
  public static void injectFavouritesManager(ExplorePresenter instance, FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }
}
