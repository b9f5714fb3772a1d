/*
 * Produces RemoveRecentJourneyUseCase instances by pairing a JourneyHistoryDao with a
 * FavouritesManager, both fetched from their providers each time get() runs and passed on through
 * newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.recentjourneys;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;

import javax.inject.Provider;

public final class RemoveRecentJourneyUseCase_Factory implements Factory {
  private final Provider journeyHistoryDaoProvider;

  private final Provider favouritesManagerProvider;

  /**
   * Takes the DAO provider first and the favourites provider second; because both are raw
   * Providers, passing them in the order used by GetRecentJourneysUseCase_Factory would compile
   * and then fail with ClassCastException in get().
   */
  public RemoveRecentJourneyUseCase_Factory(
      Provider journeyHistoryDaoProvider,
      Provider favouritesManagerProvider) {
    this.journeyHistoryDaoProvider = journeyHistoryDaoProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
  }

  @Override
  public RemoveRecentJourneyUseCase get() {
    return newInstance((JourneyHistoryDao) journeyHistoryDaoProvider.get(), (FavouritesManager) favouritesManagerProvider.get());
  }

  public static RemoveRecentJourneyUseCase newInstance(JourneyHistoryDao journeyHistoryDao,
      FavouritesManager favouritesManager) {
    return new RemoveRecentJourneyUseCase(journeyHistoryDao, favouritesManager);
  }
}
