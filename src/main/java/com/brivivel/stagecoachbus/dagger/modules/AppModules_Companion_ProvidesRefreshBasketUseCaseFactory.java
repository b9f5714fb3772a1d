/*
 * Supplies a RefreshBasketUseCase whose only input is the CacheTicketManager. get() fetches that
 * manager from its provider and passes it to AppModules.Companion.providesRefreshBasketUseCase.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.basket.RefreshBasketUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesRefreshBasketUseCaseFactory implements Factory<RefreshBasketUseCase> {
  private final Provider<CacheTicketManager> cacheTicketManagerProvider;

  public AppModules_Companion_ProvidesRefreshBasketUseCaseFactory(
      Provider<CacheTicketManager> cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public RefreshBasketUseCase get() {
    // The CacheTicketManager is looked up on every call, so the use case receives whatever
    // instance the provider returns at that moment, whether shared or new.
    return providesRefreshBasketUseCase(cacheTicketManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesRefreshBasketUseCaseFactory create(
      Provider<CacheTicketManager> cacheTicketManagerProvider) {
    return new AppModules_Companion_ProvidesRefreshBasketUseCaseFactory(cacheTicketManagerProvider);
  }

  public static RefreshBasketUseCase providesRefreshBasketUseCase(
      CacheTicketManager cacheTicketManager) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesRefreshBasketUseCase(cacheTicketManager));
  }
}
