package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.usecase.basket.GetAllAppliedDiscountsUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

/**
 * Depends only on the cache ticket manager. Each get() reads it from its source and invokes the
 * module method again.
 */
public final class AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory implements d_2 {
  private final a_2 cacheTicketManagerProvider;

  public AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory(
      a_2 cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public GetAllAppliedDiscountsUseCase get() {
    return providesGetAllAppliedDiscountsUseCase((CacheTicketManager) cacheTicketManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory create(
      a_2 cacheTicketManagerProvider) {
    return new AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory(cacheTicketManagerProvider);
  }

  /**
   * Direct entry for callers that already hold a CacheTicketManager.
   */
  public static GetAllAppliedDiscountsUseCase providesGetAllAppliedDiscountsUseCase(
      CacheTicketManager cacheTicketManager) {
    return (GetAllAppliedDiscountsUseCase) g_2.d(AppModules.Companion.providesGetAllAppliedDiscountsUseCase(cacheTicketManager));
  }
}
