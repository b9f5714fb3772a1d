/*
 * Supplies a RemoveDiscountCodeUseCase whose single input is the CacheTicketManager. get()
 * resolves the manager from the stored provider and passes it to
 * AppModules.Companion.providesRemoveDiscountCodeUseCase. It has the same shape as the
 * basket-refresh factory, which also depends only on CacheTicketManager.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.basket.RemoveDiscountCodeUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesRemoveDiscountCodeUseCaseFactory implements Factory<RemoveDiscountCodeUseCase> {
  private final Provider<CacheTicketManager> cacheTicketManagerProvider;

  public AppModules_Companion_ProvidesRemoveDiscountCodeUseCaseFactory(
      Provider<CacheTicketManager> cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public RemoveDiscountCodeUseCase get() {
    // Each call fetches the manager and invokes the module method afresh; no result is kept in
    // this object.
    return providesRemoveDiscountCodeUseCase(cacheTicketManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesRemoveDiscountCodeUseCaseFactory create(
      Provider<CacheTicketManager> cacheTicketManagerProvider) {
    return new AppModules_Companion_ProvidesRemoveDiscountCodeUseCaseFactory(cacheTicketManagerProvider);
  }

  public static RemoveDiscountCodeUseCase providesRemoveDiscountCodeUseCase(
      CacheTicketManager cacheTicketManager) {
    // A null from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesRemoveDiscountCodeUseCase(cacheTicketManager));
  }
}
