package com.brivivel.stagecoachbus.views.planner;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;

/**
 * Fills injected fields of JourneyPlannerFragment. The static setters write the fields directly,
 * so those fields must stay visible from this package.
 */
public final class JourneyPlannerFragment_MembersInjector implements a_2 {
  private final j6.a_2 provider1;
  private final j6.a_2 provider2;
  private final j6.a_2 provider3;
  private final j6.a_2 provider4;
  private final j6.a_2 provider5;
  private final j6.a_2 provider6;
  private final j6.a_2 provider7;
  private final j6.a_2 provider8;
  private final j6.a_2 provider9;
  private final j6.a_2 provider10;
  private final j6.a_2 provider11;

  /**
   * Providers are kept in argument order, provider to provider1 through provider11. All share one
   * type, so a swapped argument still compiles.
   */
  public JourneyPlannerFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10, j6.a_2 provider11) {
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
   * Stores the value as given; a null argument leaves the field null.
   */
  public static void setFavouritesManager(JourneyPlannerFragment journeyPlannerFragment, FavouritesManager favouritesManager) {
    journeyPlannerFragment.favouritesManager = favouritesManager;
  }

  public static void setLocationLiveData(JourneyPlannerFragment journeyPlannerFragment, LocationLiveData locationLiveData) {
    journeyPlannerFragment.locationLiveData = locationLiveData;
  }
}
