package com.brivivel.stagecoachbus.views.planner;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

/**
 * Injects into JourneyPresenter. The arguments follow alphabetical field order: provider is
 * favouritesManagerProvider and provider2 is journeyRepositoryProvider.
 */
public final class JourneyPresenter_MembersInjector implements a_2 {
  private final j6.a_2 favouritesManagerProvider;
  private final j6.a_2 journeyRepositoryProvider;

  public JourneyPresenter_MembersInjector(j6.a_2 provider, j6.a_2 provider2) {
    this.favouritesManagerProvider = provider;
    this.journeyRepositoryProvider = provider2;
  }

  /**
   * Assigns the field directly, so it must stay visible from this package.
   */
  public static void setFavouritesManager(JourneyPresenter journeyPresenter, FavouritesManager favouritesManager) {
    journeyPresenter.favouritesManager = favouritesManager;
  }

  public static void setJourneyRepository(JourneyPresenter journeyPresenter, JourneyRepository journeyRepository) {
    journeyPresenter.journeyRepository = journeyRepository;
  }
}
