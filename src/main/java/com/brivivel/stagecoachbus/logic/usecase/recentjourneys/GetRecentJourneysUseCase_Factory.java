/*
 * Produces GetRecentJourneysUseCase instances from a FavouritesManager and a JourneyHistoryDao;
 * get() fetches both from their providers and builds the use case through newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.recentjourneys;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;

import javax.inject.Provider;

public final class GetRecentJourneysUseCase_Factory implements Factory {
  private final Provider favouritesManagerProvider;

  private final Provider journeyHistoryDaoProvider;

  /**
   * The favourites provider comes first here, the reverse of RemoveRecentJourneyUseCase_Factory,
   * so wiring code must follow each factory's own order or the casts in get() will fail.
   */
  public GetRecentJourneysUseCase_Factory(Provider favouritesManagerProvider,
      Provider journeyHistoryDaoProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.journeyHistoryDaoProvider = journeyHistoryDaoProvider;
  }

  @Override
  public GetRecentJourneysUseCase get() {
    return newInstance((FavouritesManager) favouritesManagerProvider.get(), (JourneyHistoryDao) journeyHistoryDaoProvider.get());
  }

  public static GetRecentJourneysUseCase newInstance(FavouritesManager favouritesManager,
      JourneyHistoryDao journeyHistoryDao) {
    return new GetRecentJourneysUseCase(favouritesManager, journeyHistoryDao);
  }
}
