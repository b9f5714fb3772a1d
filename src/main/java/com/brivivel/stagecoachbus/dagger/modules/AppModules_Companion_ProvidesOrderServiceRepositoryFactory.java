package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.service.OrderService;

import j6.a_2;

/**
 * Supplies OrderServiceRepository from the application, SecureUserInfoManager and OrderService.
 * The first field is named applicationProvider rather than contextProvider, but it is cast to the
 * same SCApplication type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesOrderServiceRepositoryFactory implements d_2 {
  private final a_2 applicationProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 orderServiceProvider;

  public AppModules_Companion_ProvidesOrderServiceRepositoryFactory(
      a_2 applicationProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 orderServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  // Arguments are read left to right. Each must match its cast, or get() throws ClassCastException
  // before the repository is built.
  @Override
  public OrderServiceRepository get() {
    return providesOrderServiceRepository((SCApplication) applicationProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (OrderService) orderServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesOrderServiceRepositoryFactory create(
      a_2 applicationProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 orderServiceProvider) {
    return new AppModules_Companion_ProvidesOrderServiceRepositoryFactory(applicationProvider, secureUserInfoManagerProvider, orderServiceProvider);
  }

  public static OrderServiceRepository providesOrderServiceRepository(SCApplication application,
      SecureUserInfoManager secureUserInfoManager, OrderService orderService) {
    return (OrderServiceRepository) g_2.d(AppModules.Companion.providesOrderServiceRepository(application, secureUserInfoManager, orderService));
  }
}
