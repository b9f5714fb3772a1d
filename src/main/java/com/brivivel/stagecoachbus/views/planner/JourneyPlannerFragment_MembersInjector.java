/*
 * Stores eleven providers passed to its constructor and offers two static setters. Those setters
 * write a favourites manager and a location live data object straight into a
 * JourneyPlannerFragment. The setters read no provider and share no state, so either can run
 * alone, in any order.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import javax.inject.Provider;

public final class JourneyPlannerFragment_MembersInjector {
  private final Provider provider1;
  private final Provider provider2;
  private final Provider provider3;
  private final Provider provider4;
  private final Provider provider5;
  private final Provider provider6;
  private final Provider provider7;
  private final Provider provider8;
  private final Provider provider9;
  private final Provider provider10;
  private final Provider provider11;

  /**
   * Each argument is kept in the field with the same number, with provider going to provider1. All
   * are typed Provider, so swapping two still compiles but stores them under the wrong field.
   */
  public JourneyPlannerFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
    this.provider1 = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
    this.provider8 = provider8;
    this.provider9 = provider9;
    this.provider10 = provider10;
    this.provider11 = provider11;
  }

  /**
   * Assigns the fragment field directly, so that field must stay visible from this package; a null
   * argument is simply stored as null.
   */
  public static void setFavouritesManager(JourneyPlannerFragment journeyPlannerFragment, FavouritesManager favouritesManager) {
    journeyPlannerFragment.favouritesManager = favouritesManager;
  }

  public static void setLocationLiveData(JourneyPlannerFragment journeyPlannerFragment, LocationLiveData locationLiveData) {
    journeyPlannerFragment.locationLiveData = locationLiveData;
  }
}
