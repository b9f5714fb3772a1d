package com.brivivel.stagecoachbus.views.home;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;

/**
 * Stores thirteen providers but offers a static injector only for secureUserInfoManager; the
 * others are read by nothing in this class.
 */
public final class HomeLocationPickerActivity_MembersInjector implements a_2 {
  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 settingsManagerProvider;

  private final j6.a_2 sCJourneyFirebaseLoggerProvider;

  private final j6.a_2 contextProvider;

  private final j6.a_2 brivivelApiServiceProvider;

  private final j6.a_2 messagesServiceProvider;

  private final j6.a_2 locationSearchServiceProvider;

  private final j6.a_2 cardServiceProvider;

  private final j6.a_2 accountServiceProvider;

  private final j6.a_2 vesServiceProvider;

  private final j6.a_2 premiumCachManagerProvider;

  private final j6.a_2 adsServiceProvider;

  private final j6.a_2 remoteConfigFacadeProvider;

  /**
   * Every parameter has the same declared type and is matched by position, so reordering them
   * silently miswires providers.
   */
  public HomeLocationPickerActivity_MembersInjector(
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 settingsManagerProvider,
      j6.a_2 sCJourneyFirebaseLoggerProvider,
      j6.a_2 contextProvider,
      j6.a_2 brivivelApiServiceProvider,
      j6.a_2 messagesServiceProvider,
      j6.a_2 locationSearchServiceProvider,
      j6.a_2 cardServiceProvider,
      j6.a_2 accountServiceProvider,
      j6.a_2 vesServiceProvider,
      j6.a_2 premiumCachManagerProvider,
      j6.a_2 adsServiceProvider,
      j6.a_2 remoteConfigFacadeProvider) {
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
   * Writes the activity field directly, which requires that field to be non-private and in this
   * package.
   */
  public static void injectSecureUserInfoManager(HomeLocationPickerActivity instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
