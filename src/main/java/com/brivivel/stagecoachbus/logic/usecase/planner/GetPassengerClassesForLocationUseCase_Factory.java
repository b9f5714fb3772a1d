package com.brivivel.stagecoachbus.logic.usecase.planner;

import J5.d_2;

import android.location.Geocoder;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import j6.a_2;

/**
 * Each get() assembles a new GetPassengerClassesForLocationUseCase and reads all four providers on
 * every call.
 */
public final class GetPassengerClassesForLocationUseCase_Factory implements d_2 {
  private final a_2 managerProvider;

  private final a_2 repositoryProvider;

  private final a_2 geocoderProvider;

  private final a_2 prefsProvider;

  public GetPassengerClassesForLocationUseCase_Factory(
      a_2 managerProvider,
      a_2 repositoryProvider,
      a_2 geocoderProvider, a_2 prefsProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.geocoderProvider = geocoderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetPassengerClassesForLocationUseCase get() {
    // The providers are untyped, so only these casts keep the order manager, repository, geocoder,
    // prefs. A provider in the wrong slot fails here, not at construction.
    return newInstance((MyLocationManager) managerProvider.get(), (TicketServiceRepository) repositoryProvider.get(), (Geocoder) geocoderProvider.get(), (UIPrefs) prefsProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor.
   */
  public static GetPassengerClassesForLocationUseCase_Factory create(
      a_2 managerProvider,
      a_2 repositoryProvider,
      a_2 geocoderProvider, a_2 prefsProvider) {
    return new GetPassengerClassesForLocationUseCase_Factory(managerProvider, repositoryProvider, geocoderProvider, prefsProvider);
  }

  public static GetPassengerClassesForLocationUseCase newInstance(MyLocationManager manager,
      TicketServiceRepository repository, Geocoder geocoder, UIPrefs prefs) {
    return new GetPassengerClassesForLocationUseCase(manager, repository, geocoder, prefs);
  }
}
