/*
 * Assembles GetPassengerClassesForLocationUseCase from four collaborators: a MyLocationManager, a
 * TicketServiceRepository, an Android Geocoder and UIPrefs. get() reads each provider once, casts
 * the result and forwards all four values to newInstance, which passes them by position to the
 * use-case constructor. create() builds the factory just as the constructor does, with the same
 * argument order.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner;

import dagger.internal.Factory;

import android.location.Geocoder;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class GetPassengerClassesForLocationUseCase_Factory implements Factory {
  private final Provider managerProvider;

  private final Provider repositoryProvider;

  private final Provider geocoderProvider;

  private final Provider prefsProvider;

  /**
   * Parameter order is the contract here: the providers are untyped, so swapping two of them still
   * compiles but fails with ClassCastException in get().
   */
  public GetPassengerClassesForLocationUseCase_Factory(
      Provider managerProvider,
      Provider repositoryProvider,
      Provider geocoderProvider, Provider prefsProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
    this.geocoderProvider = geocoderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetPassengerClassesForLocationUseCase get() {
    // The providers are read from left to right (manager, repository, geocoder, prefs), and every
    // call produces a new use case.
    return newInstance((MyLocationManager) managerProvider.get(), (TicketServiceRepository) repositoryProvider.get(), (Geocoder) geocoderProvider.get(), (UIPrefs) prefsProvider.get());
  }

  public static GetPassengerClassesForLocationUseCase_Factory create(
      Provider managerProvider,
      Provider repositoryProvider,
      Provider geocoderProvider, Provider prefsProvider) {
    return new GetPassengerClassesForLocationUseCase_Factory(managerProvider, repositoryProvider, geocoderProvider, prefsProvider);
  }

  public static GetPassengerClassesForLocationUseCase newInstance(MyLocationManager manager,
      TicketServiceRepository repository, Geocoder geocoder, UIPrefs prefs) {
    return new GetPassengerClassesForLocationUseCase(manager, repository, geocoder, prefs);
  }
}
