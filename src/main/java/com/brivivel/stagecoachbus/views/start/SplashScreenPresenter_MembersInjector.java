package com.brivivel.stagecoachbus.views.start;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

/**
 * Keeps one provider per injected field of SplashScreenPresenter. The inject methods write those
 * fields directly, so the fields need at least package access.
 */
public final class SplashScreenPresenter_MembersInjector implements a_2 {
  private final j6.a_2 authenticationManagerProvider;

  private final j6.a_2 customerAccountManagerProvider;

  private final j6.a_2 ratingManagerProvider;

  private final j6.a_2 secureApiServiceRepositoryProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 uiPrefsProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building this object
   * creates no manager.
   */
  public SplashScreenPresenter_MembersInjector(
      j6.a_2 authenticationManagerProvider,
      j6.a_2 customerAccountManagerProvider,
      j6.a_2 ratingManagerProvider,
      j6.a_2 secureApiServiceRepositoryProvider,
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 uiPrefsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
  }

  /**
   * A caller that already holds the dependency can use these static setters without an instance of
   * this class. The value is stored as given, including null.
   */
  public static void injectAuthenticationManager(SplashScreenPresenter instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectCustomerAccountManager(SplashScreenPresenter instance,
      CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectRatingManager(SplashScreenPresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectSecureApiServiceRepository(SplashScreenPresenter instance,
      SecureApiServiceRepository secureApiServiceRepository) {
    instance.secureApiServiceRepository = secureApiServiceRepository;
  }

  public static void injectSecureUserInfoManager(SplashScreenPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectUiPrefs(SplashScreenPresenter instance, UIPrefs uiPrefs) {
    instance.uiPrefs = uiPrefs;
  }
}
