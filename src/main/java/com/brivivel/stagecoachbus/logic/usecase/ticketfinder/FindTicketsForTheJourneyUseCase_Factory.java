package com.brivivel.stagecoachbus.logic.usecase.ticketfinder;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import j6.a_2;

/**
 * Each get() builds a new FindTicketsForTheJourneyUseCase and reads all five providers on every
 * call.
 */
public final class FindTicketsForTheJourneyUseCase_Factory implements d_2 {
  private final a_2 repositoryProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 prefsProvider;

  private final a_2 locationManagerProvider;

  private final a_2 databaseProvider;

  /**
   * get() relies on the order repository, secure user info, prefs, location manager, database. The
   * providers are untyped, so a misplaced one only shows up as a ClassCastException when get()
   * runs.
   */
  public FindTicketsForTheJourneyUseCase_Factory(
      a_2 repositoryProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 prefsProvider,
      a_2 locationManagerProvider,
      a_2 databaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.prefsProvider = prefsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FindTicketsForTheJourneyUseCase get() {
    return newInstance((TicketServiceRepository) repositoryProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (UIPrefs) prefsProvider.get(), (MyLocationManager) locationManagerProvider.get(), (DatabaseProvider) databaseProvider.get());
  }

  public static FindTicketsForTheJourneyUseCase newInstance(TicketServiceRepository repository,
      SecureUserInfoManager secureUserInfoManager, UIPrefs prefs,
      MyLocationManager locationManager, DatabaseProvider databaseProvider) {
    return new FindTicketsForTheJourneyUseCase(repository, secureUserInfoManager, prefs, locationManager, databaseProvider);
  }
}
