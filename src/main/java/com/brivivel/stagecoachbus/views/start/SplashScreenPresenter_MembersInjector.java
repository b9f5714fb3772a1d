/*
 * Fills the dependency fields of a SplashScreenPresenter through Dagger's MembersInjector
 * contract. Six Providers are captured once at construction. Each injectMembers call then asks
 * every provider for a value and hands it to a static setter that writes one field on the
 * presenter. The static setters only assign a field, so they can also be called directly to set a
 * single dependency. The presenter must already exist, so injection happens after construction and
 * before the injected fields are read.
 */
package com.brivivel.stagecoachbus.views.start;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.RatingManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import javax.inject.Provider;

public final class SplashScreenPresenter_MembersInjector implements MembersInjector {
  /**
   * Each provider is held as supplied and is not resolved until injectMembers runs; whether get
   * returns a fresh or a shared instance depends on the provider.
   */
  private final Provider authenticationManagerProvider;

  private final Provider customerAccountManagerProvider;

  private final Provider ratingManagerProvider;

  private final Provider secureApiServiceRepositoryProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider uiPrefsProvider;

  public SplashScreenPresenter_MembersInjector(
      Provider authenticationManagerProvider,
      Provider customerAccountManagerProvider,
      Provider ratingManagerProvider,
      Provider secureApiServiceRepositoryProvider,
      Provider secureUserInfoManagerProvider,
      Provider uiPrefsProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casting first means an object that is not a SplashScreenPresenter fails with
    // ClassCastException before any provider is queried.
    SplashScreenPresenter presenter = (SplashScreenPresenter) instance;
    // Providers are queried in this fixed order, with one get call per dependency per injection,
    // so calling injectMembers twice resolves every provider twice.
    injectAuthenticationManager(presenter, (AuthenticationManager) authenticationManagerProvider.get());
    injectCustomerAccountManager(presenter, (CustomerAccountManager) customerAccountManagerProvider.get());
    injectRatingManager(presenter, (RatingManager) ratingManagerProvider.get());
    injectSecureApiServiceRepository(presenter, (SecureApiServiceRepository) secureApiServiceRepositoryProvider.get());
    injectSecureUserInfoManager(presenter, (SecureUserInfoManager) secureUserInfoManagerProvider.get());
    injectUiPrefs(presenter, (UIPrefs) uiPrefsProvider.get());
  }

  /**
   * Writes straight into a field of the presenter, which requires that field to be visible from
   * this package; a null argument is stored as is.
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
