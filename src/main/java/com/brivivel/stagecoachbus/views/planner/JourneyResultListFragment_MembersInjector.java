/*
 * Sets dependencies on a JourneyResultListFragment. Each static inject method writes one given
 * value straight into one field of the fragment passed in. The constructor stores twelve Provider
 * references. The inject methods shown take their values as parameters rather than from these
 * providers.
 */
package com.brivivel.stagecoachbus.views.planner;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import javax.inject.Provider;

public final class JourneyResultListFragment_MembersInjector {
  /**
   * The twelve providers are assigned once in the constructor and never reassigned.
   */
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
  private final Provider provider12;

  public JourneyResultListFragment_MembersInjector(
      Provider provider1, Provider provider2,
      Provider provider3, Provider provider4,
      Provider provider5,
      Provider provider6,
      Provider provider7,
      Provider provider8,
      Provider provider9,
      Provider provider10,
      Provider provider11,
      Provider provider12) {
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
   * Assigns the field directly, so the fragment's field must be reachable from this package. The
   * inject calls can run in any order because each one touches a single field.
   */
  public static void injectLocationData(JourneyResultListFragment instance,
      LocationLiveData locationData) {
    instance.locationLiveData = locationData;
  }

  public static void injectPlannerCache(JourneyResultListFragment instance,
      PlannerCache plannerCache) {
    instance.plannerCache = plannerCache;
  }

  /**
   * The parameter userInfoManager is stored in the fragment's secureUserInfoManager field.
   */
  public static void injectUserInfoManager(JourneyResultListFragment instance,
      SecureUserInfoManager userInfoManager) {
    instance.secureUserInfoManager = userInfoManager;
  }
}
