package com.brivivel.stagecoachbus.logic.usecase.recentjourneys;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;

import j6.a_2;

/**
 * Each get() builds a new GetRecentJourneysUseCase.
 */
public final class GetRecentJourneysUseCase_Factory implements d_2 {
  private final a_2 favouritesManagerProvider;

  private final a_2 journeyHistoryDaoProvider;

  public GetRecentJourneysUseCase_Factory(a_2 favouritesManagerProvider,
      a_2 journeyHistoryDaoProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.journeyHistoryDaoProvider = journeyHistoryDaoProvider;
  }

  @Override
  public GetRecentJourneysUseCase get() {
    // Here the favourites manager comes before the journey history DAO.
    // RemoveRecentJourneyUseCase_Factory takes the same two in the opposite order.
    return newInstance((FavouritesManager) favouritesManagerProvider.get(), (JourneyHistoryDao) journeyHistoryDaoProvider.get());
  }

  public static GetRecentJourneysUseCase newInstance(FavouritesManager favouritesManager,
      JourneyHistoryDao journeyHistoryDao) {
    return new GetRecentJourneysUseCase(favouritesManager, journeyHistoryDao);
  }
}
