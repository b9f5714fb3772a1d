/*
 * Assigns dependencies to fields of ExploreFragment. The constructor stores fifteen Provider
 * references in the order given. Each static inject method writes one already-resolved object
 * straight into a matching fragment field, which requires those fields to be reachable from this
 * package rather than private. Until the inject methods have run, the fragment's fields keep their
 * default null, so injection must come before any code that reads them.
 */
package com.brivivel.stagecoachbus.views.home;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import javax.inject.Provider;

public final class ExploreFragment_MembersInjector {
  private final Provider favouritesManagerProvider;

  private final Provider locationLiveDataProvider;

  private final Provider myLocationManagerProvider;

  private final Provider ratingManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider uiPrefsProvider;

  private final Provider sCJourneyFirebaseLoggerProvider;

  private final Provider contextProvider;

  private final Provider brivivelApiServiceProvider;

  private final Provider messagesServiceProvider;

  private final Provider locationSearchServiceProvider;

  private final Provider cardServiceProvider;

  private final Provider accountServiceProvider;

  private final Provider vesServiceProvider;

  private final Provider premiumCachManagerProvider;

  /**
   * Argument order must match the field list: every parameter is a raw Provider with no type
   * argument, so swapping two still compiles.
   */
  public ExploreFragment_MembersInjector(Provider favouritesManagerProvider,
      Provider locationLiveDataProvider,
      Provider myLocationManagerProvider,
      Provider ratingManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider uiPrefsProvider,
      Provider sCJourneyFirebaseLoggerProvider,
      Provider contextProvider,
      Provider brivivelApiServiceProvider,
      Provider messagesServiceProvider,
      Provider locationSearchServiceProvider,
      Provider cardServiceProvider,
      Provider accountServiceProvider,
      Provider vesServiceProvider,
      Provider premiumCachManagerProvider) {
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
   * Static, so a caller can set one field without an injector instance; each call overwrites
   * whatever the field held.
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

  /**
   * Same direct assignment as the other inject methods; a null argument is stored unchanged.
   */
  public static void injectUiPrefs(ExploreFragment instance, UIPrefs uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }
}
