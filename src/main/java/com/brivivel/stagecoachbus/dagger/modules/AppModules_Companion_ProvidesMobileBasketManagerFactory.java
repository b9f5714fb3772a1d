package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;
import com.brivivel.stagecoachbus.service.MobileBasketService;

import j6.a_2;

/**
 * Supplies MobileBasketRepository from three dependencies: the application, SecureUserInfoManager
 * and MobileBasketService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMobileBasketManagerFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 serviceProvider;

  // Arguments are positional and all three share one declared type. Swapping two still compiles,
  // but get() then fails with ClassCastException.
  public AppModules_Companion_ProvidesMobileBasketManagerFactory(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 serviceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.serviceProvider = serviceProvider;
  }

  // Java evaluates arguments left to right, so the dependencies are read in order: context, then
  // user info, then service.
  @Override
  public MobileBasketRepository get() {
    return providesMobileBasketManager((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (MobileBasketService) serviceProvider.get());
  }

  public static AppModules_Companion_ProvidesMobileBasketManagerFactory create(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 serviceProvider) {
    return new AppModules_Companion_ProvidesMobileBasketManagerFactory(contextProvider, secureUserInfoManagerProvider, serviceProvider);
  }

  public static MobileBasketRepository providesMobileBasketManager(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, MobileBasketService service) {
    return (MobileBasketRepository) g_2.d(AppModules.Companion.providesMobileBasketManager(context, secureUserInfoManager, service));
  }
}
