package com.brivivel.stagecoachbus.logic.usecase.recentjourneys;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;

import j6.a_2;

/**
 * Each get() builds a new RemoveRecentJourneyUseCase.
 */
public final class RemoveRecentJourneyUseCase_Factory implements d_2 {
  private final a_2 journeyHistoryDaoProvider;

  private final a_2 favouritesManagerProvider;

  /**
   * Takes the DAO provider first and the favourites provider second, the reverse of
   * GetRecentJourneysUseCase_Factory. Swapping them fails the casts in get().
   */
  public RemoveRecentJourneyUseCase_Factory(
      a_2 journeyHistoryDaoProvider,
      a_2 favouritesManagerProvider) {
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
