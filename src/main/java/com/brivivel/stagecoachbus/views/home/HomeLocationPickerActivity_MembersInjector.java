/*
 * Sets the SecureUserInfoManager on HomeLocationPickerActivity. The constructor stores thirteen
 * Provider references in the order given. The single static inject method assigns an
 * already-resolved manager directly to the activity's field, which therefore has to be reachable
 * from this package.
 */
package com.brivivel.stagecoachbus.views.home;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import javax.inject.Provider;

public final class HomeLocationPickerActivity_MembersInjector {
  private final Provider secureUserInfoManagerProvider;

  private final Provider settingsManagerProvider;

  private final Provider sCJourneyFirebaseLoggerProvider;

  private final Provider contextProvider;

  private final Provider brivivelApiServiceProvider;

  private final Provider messagesServiceProvider;

  private final Provider locationSearchServiceProvider;

  private final Provider cardServiceProvider;

  private final Provider accountServiceProvider;

  private final Provider vesServiceProvider;

  private final Provider premiumCachManagerProvider;

  private final Provider adsServiceProvider;

  private final Provider remoteConfigFacadeProvider;

  /**
   * Every parameter is a raw Provider, so passing them in the wrong order still compiles; the
   * parameter order is the only thing tying each provider to its field.
   */
  public HomeLocationPickerActivity_MembersInjector(
      Provider secureUserInfoManagerProvider,
      Provider settingsManagerProvider,
      Provider sCJourneyFirebaseLoggerProvider,
      Provider contextProvider,
      Provider brivivelApiServiceProvider,
      Provider messagesServiceProvider,
      Provider locationSearchServiceProvider,
      Provider cardServiceProvider,
      Provider accountServiceProvider,
      Provider vesServiceProvider,
      Provider premiumCachManagerProvider,
      Provider adsServiceProvider,
      Provider remoteConfigFacadeProvider) {
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.sCJourneyFirebaseLoggerProvider = sCJourneyFirebaseLoggerProvider;
    this.contextProvider = contextProvider;
    this.brivivelApiServiceProvider = brivivelApiServiceProvider;
    this.messagesServiceProvider = messagesServiceProvider;
    this.locationSearchServiceProvider = locationSearchServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.vesServiceProvider = vesServiceProvider;
    this.premiumCachManagerProvider = premiumCachManagerProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.remoteConfigFacadeProvider = remoteConfigFacadeProvider;
  }

  /**
   * Overwrites the field on each call and stores null unchanged; run it before the activity first
   * uses the manager.
   */
  public static void injectSecureUserInfoManager(HomeLocationPickerActivity instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
