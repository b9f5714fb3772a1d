/*
 * Stores thirteen dependency providers and offers static methods that each assign one dependency
 * straight into a field of a TicketForYourJourneyFragment. The static methods work without an
 * instance of this class and never read the stored providers, so the value a caller passes in is
 * what the fragment receives.
 */
package com.brivivel.stagecoachbus.views.planner.ticket;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper;
import javax.inject.Provider;

/**
 * Stores thirteen constructor arguments in the order given. Every parameter has the same type,
 * Provider, so an argument swapped at a call site still compiles.
 */
public final class TicketForYourJourneyFragment_MembersInjector {
  /**
   * The first four providers are named after the four dependencies that have static inject methods
   * below; the remaining nine are stored and nothing here reads them.
   */
  private final Provider journeyDetailsHelperProvider;

  private final Provider firebaseAnalyticsCachePrefsProvider;

  private final Provider ratingManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider fifthProvider;

  private final Provider sixthProvider;

  private final Provider seventhProvider;

  private final Provider eighthProvider;

  private final Provider ninthProvider;

  private final Provider tenthProvider;

  private final Provider eleventhProvider;

  private final Provider twelfthProvider;

  private final Provider thirteenthProvider;

  public TicketForYourJourneyFragment_MembersInjector(Provider journeyDetailsHelperProvider, Provider firebaseAnalyticsCachePrefsProvider,
      Provider ratingManagerProvider, Provider secureUserInfoManagerProvider,
      Provider fifthProvider, Provider sixthProvider,
      Provider seventhProvider, Provider eighthProvider,
      Provider ninthProvider, Provider tenthProvider,
      Provider eleventhProvider, Provider twelfthProvider,
      Provider thirteenthProvider) {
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
   * Assigns the field directly with no null check, so passing null leaves the fragment's field
   * null. The field must be visible from this package for the assignment to compile.
   */
  public static void injectJourneyDetailsHelper(TicketForYourJourneyFragment instance, JourneyDetailsHelper journeyDetailsHelper) {
    // The target field is named detailsHelper, not journeyDetailsHelper.
    instance.detailsHelper = journeyDetailsHelper;
  }

  public static void injectFirebaseAnalyticsCachePrefs(TicketForYourJourneyFragment instance, FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs) {
    // The target field is named firebaseAnalyticsCache.
    instance.firebaseAnalyticsCache = firebaseAnalyticsCachePrefs;
  }

  public static void injectRatingManager(TicketForYourJourneyFragment instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectSecureUserInfoManager(TicketForYourJourneyFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    // Like the other static setters, this runs no checks and can be called again to replace the
    // value.
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
