package com.brivivel.stagecoachbus.views.planner.ticket;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper;

/**
 * Stores thirteen constructor arguments in the order given. Every parameter has the same type,
 * j6.a_2, so an argument swapped at a call site still compiles.
 */
public final class TicketForYourJourneyFragment_MembersInjector implements a_2 {
  private final j6.a_2 journeyDetailsHelperProvider;

  private final j6.a_2 firebaseAnalyticsCachePrefsProvider;

  private final j6.a_2 ratingManagerProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 fifthProvider;

  private final j6.a_2 sixthProvider;

  private final j6.a_2 seventhProvider;

  private final j6.a_2 eighthProvider;

  private final j6.a_2 ninthProvider;

  private final j6.a_2 tenthProvider;

  private final j6.a_2 eleventhProvider;

  private final j6.a_2 twelfthProvider;

  private final j6.a_2 thirteenthProvider;

  public TicketForYourJourneyFragment_MembersInjector(j6.a_2 journeyDetailsHelperProvider, j6.a_2 firebaseAnalyticsCachePrefsProvider,
      j6.a_2 ratingManagerProvider, j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 fifthProvider, j6.a_2 sixthProvider,
      j6.a_2 seventhProvider, j6.a_2 eighthProvider,
      j6.a_2 ninthProvider, j6.a_2 tenthProvider,
      j6.a_2 eleventhProvider, j6.a_2 twelfthProvider,
      j6.a_2 thirteenthProvider) {
    this.journeyDetailsHelperProvider = journeyDetailsHelperProvider;
    this.firebaseAnalyticsCachePrefsProvider = firebaseAnalyticsCachePrefsProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
    this.twelfthProvider = twelfthProvider;
    this.thirteenthProvider = thirteenthProvider;
  }

  /**
   * These static methods assign straight to fragment fields, so those fields must stay visible
   * within this package. There is no null check, and any earlier value is overwritten. Note that
   * the target fields are named detailsHelper and firebaseAnalyticsCache, not after the methods.
   */
  public static void injectJourneyDetailsHelper(TicketForYourJourneyFragment instance, JourneyDetailsHelper journeyDetailsHelper) {
    instance.detailsHelper = journeyDetailsHelper;
  }

  public static void injectFirebaseAnalyticsCachePrefs(TicketForYourJourneyFragment instance, FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs) {
    instance.firebaseAnalyticsCache = firebaseAnalyticsCachePrefs;
  }

  public static void injectRatingManager(TicketForYourJourneyFragment instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectSecureUserInfoManager(TicketForYourJourneyFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
