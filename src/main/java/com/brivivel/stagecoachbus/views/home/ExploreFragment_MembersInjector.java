package com.brivivel.stagecoachbus.views.home;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

/**
 * Holds one provider per dependency, in constructor order. Only six of the fifteen have a static
 * inject method here; the rest are read by nothing in this class.
 */
public final class ExploreFragment_MembersInjector implements a_2 {
  private final j6.a_2 favouritesManagerProvider;

  private final j6.a_2 locationLiveDataProvider;

  private final j6.a_2 myLocationManagerProvider;

  private final j6.a_2 ratingManagerProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 uiPrefsProvider;

  private final j6.a_2 sCJourneyFirebaseLoggerProvider;

  private final j6.a_2 contextProvider;

  private final j6.a_2 brivivelApiServiceProvider;

  private final j6.a_2 messagesServiceProvider;

  private final j6.a_2 locationSearchServiceProvider;

  private final j6.a_2 cardServiceProvider;

  private final j6.a_2 accountServiceProvider;

  private final j6.a_2 vesServiceProvider;

  private final j6.a_2 premiumCachManagerProvider;

  /**
   * Parameters are matched by position and all share one declared type, so swapping two still
   * compiles but wires the wrong dependency.
   */
  public ExploreFragment_MembersInjector(j6.a_2 favouritesManagerProvider,
      j6.a_2 locationLiveDataProvider,
      j6.a_2 myLocationManagerProvider,
      j6.a_2 ratingManagerProvider,
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 uiPrefsProvider,
      j6.a_2 sCJourneyFirebaseLoggerProvider,
      j6.a_2 contextProvider,
      j6.a_2 brivivelApiServiceProvider,
      j6.a_2 messagesServiceProvider,
      j6.a_2 locationSearchServiceProvider,
      j6.a_2 cardServiceProvider,
      j6.a_2 accountServiceProvider,
      j6.a_2 vesServiceProvider,
      j6.a_2 premiumCachManagerProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.myLocationManagerProvider = myLocationManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.sCJourneyFirebaseLoggerProvider = sCJourneyFirebaseLoggerProvider;
    this.contextProvider = contextProvider;
    this.brivivelApiServiceProvider = brivivelApiServiceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.locationSearchServiceProvider = locationSearchServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.vesServiceProvider = vesServiceProvider;
    this.premiumCachManagerProvider = premiumCachManagerProvider;
  }

  /**
   * Assigns the fragment's field directly, so that field must be non-private and visible from this
   * package.
   */
  public static void injectFavouritesManager(ExploreFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectLocationLiveData(ExploreFragment instance,
      LocationLiveData locationLiveData) {
    instance.locationLiveData = locationLiveData;
  }

  public static void injectMyLocationManager(ExploreFragment instance,
      MyLocationManager myLocationManager) {
    instance.myLocationManager = myLocationManager;
  }

  public static void injectRatingManager(ExploreFragment instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectSecureUserInfoManager(ExploreFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectUiPrefs(ExploreFragment instance, UIPrefs uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }
}
