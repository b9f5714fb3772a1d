/*
 * Assembles FindTicketsForTheJourneyUseCase from five collaborators: a ticket repository, a secure
 * user-info manager, UI preferences, a location manager and a DatabaseProvider. get() reads each
 * provider in that order, casts each value and passes all five to newInstance, which forwards them
 * by position to the use-case constructor. FindTicketsWithItineraryUseCase_Factory receives this
 * use case through a provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.ticketfinder;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class FindTicketsForTheJourneyUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider prefsProvider;

  private final Provider locationManagerProvider;

  private final Provider databaseProvider;

  /**
   * The five providers are untyped, so their order must match newInstance exactly; two misplaced
   * providers still compile but throw ClassCastException in get().
   */
  public FindTicketsForTheJourneyUseCase_Factory(
      Provider repositoryProvider,
      Provider secureUserInfoManagerProvider,
      Provider prefsProvider,
      Provider locationManagerProvider,
      Provider databaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.prefsProvider = prefsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FindTicketsForTheJourneyUseCase get() {
    // Each call takes one value from every provider and builds a new use case; nothing is cached
    // between calls.
    return newInstance((TicketServiceRepository) repositoryProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (UIPrefs) prefsProvider.get(), (MyLocationManager) locationManagerProvider.get(), (DatabaseProvider) databaseProvider.get());
  }

  /**
   * Lets callers that already hold all five dependencies build the use case without providers, in
   * the same argument order that get() uses.
   */
  public static FindTicketsForTheJourneyUseCase newInstance(TicketServiceRepository repository,
      SecureUserInfoManager secureUserInfoManager, UIPrefs prefs,
      MyLocationManager locationManager, DatabaseProvider databaseProvider) {
    return new FindTicketsForTheJourneyUseCase(repository, secureUserInfoManager, prefs, locationManager, databaseProvider);
  }
}
