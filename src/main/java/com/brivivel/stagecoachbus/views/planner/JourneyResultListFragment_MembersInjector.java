package com.brivivel.stagecoachbus.views.planner;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;

/**
 * Keeps the twelve constructor arguments in order. The static inject methods each assign one field
 * of a JourneyResultListFragment directly.
 */
public final class JourneyResultListFragment_MembersInjector implements a_2 {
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
  private final j6.a_2 provider12;

  public JourneyResultListFragment_MembersInjector(
      j6.a_2 provider1, j6.a_2 provider2,
      j6.a_2 provider3, j6.a_2 provider4,
      j6.a_2 provider5,
      j6.a_2 provider6,
      j6.a_2 provider7,
      j6.a_2 provider8,
      j6.a_2 provider9,
      j6.a_2 provider10,
      j6.a_2 provider11,
      j6.a_2 provider12) {
    this.provider1 = provider1;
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
    this.provider12 = provider12;
  }

  /**
   * This is a direct field write, so locationLiveData must stay non-private in the fragment. Any
   * earlier value is replaced, and null is stored as given.
   */
  public static void injectLocationData(JourneyResultListFragment instance,
      LocationLiveData locationData) {
    instance.locationLiveData = locationData;
  }

  public static void injectPlannerCache(JourneyResultListFragment instance,
      PlannerCache plannerCache) {
    instance.plannerCache = plannerCache;
  }

  public static void injectUserInfoManager(JourneyResultListFragment instance,
      SecureUserInfoManager userInfoManager) {
    instance.secureUserInfoManager = userInfoManager;
  }
}
