/*
 * Holds providers for a favourites manager and a journey repository. Two static setters write
 * those objects straight into a JourneyPresenter's fields, in any order.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.JourneyRepository;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import javax.inject.Provider;

public final class JourneyPresenter_MembersInjector {
  private final Provider favouritesManagerProvider;
  private final Provider journeyRepositoryProvider;

  /**
   * provider fills favouritesManagerProvider and provider2 fills journeyRepositoryProvider.
   * Swapping them still compiles.
   */
  public JourneyPresenter_MembersInjector(Provider provider, Provider provider2) {
    this.favouritesManagerProvider = provider;
    this.journeyRepositoryProvider = provider2;
  }

  public static void setFavouritesManager(JourneyPresenter journeyPresenter, FavouritesManager favouritesManager) {
    journeyPresenter.favouritesManager = favouritesManager;
  }

  public static void setJourneyRepository(JourneyPresenter journeyPresenter, JourneyRepository journeyRepository) {
    journeyPresenter.journeyRepository = journeyRepository;
  }
}
