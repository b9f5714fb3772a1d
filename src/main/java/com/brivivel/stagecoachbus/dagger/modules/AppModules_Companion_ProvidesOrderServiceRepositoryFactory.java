/*
 * Provides an OrderServiceRepository from the SCApplication, a SecureUserInfoManager and an
 * OrderService. The constructor and create() keep three raw Providers in that order; get()
 * resolves them and calls providesOrderServiceRepository, which delegates to AppModules.Companion
 * and checks the result for null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.service.OrderService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesOrderServiceRepositoryFactory implements Factory {
  // Holds the application provider; its value is cast to SCApplication, so any other Context type
  // fails at runtime.
  private final Provider applicationProvider;

  private final Provider secureUserInfoManagerProvider;

  // Supplies the OrderService handed to the module; as with the others, only the cast in get()
  // checks its type.
  private final Provider orderServiceProvider;

  public AppModules_Companion_ProvidesOrderServiceRepositoryFactory(
      Provider applicationProvider,
      Provider secureUserInfoManagerProvider,
      Provider orderServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderServiceRepository get() {
    // Providers are called left to right on each invocation, and an exception from an earlier one
    // prevents the later calls.
    return providesOrderServiceRepository((SCApplication) applicationProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (OrderService) orderServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesOrderServiceRepositoryFactory create(
      Provider applicationProvider,
      Provider secureUserInfoManagerProvider,
      Provider orderServiceProvider) {
    return new AppModules_Companion_ProvidesOrderServiceRepositoryFactory(applicationProvider, secureUserInfoManagerProvider, orderServiceProvider);
  }

  // Lets a caller that already holds typed dependencies get the repository without Providers.
  public static OrderServiceRepository providesOrderServiceRepository(SCApplication application,
      SecureUserInfoManager secureUserInfoManager, OrderService orderService) {
    // checkNotNullFromProvides throws if AppModules.Companion returns null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesOrderServiceRepository(application, secureUserInfoManager, orderService));
  }
}
