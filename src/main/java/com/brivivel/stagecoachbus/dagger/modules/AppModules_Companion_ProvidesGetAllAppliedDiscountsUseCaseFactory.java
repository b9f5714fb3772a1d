/*
 * Supplies a GetAllAppliedDiscountsUseCase built from the CacheTicketManager read out of one
 * injected source. The manager goes to AppModules.Companion.providesGetAllAppliedDiscountsUseCase,
 * and a null result is rejected.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.basket.GetAllAppliedDiscountsUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory implements Factory {
  /**
   * A CacheTicketManager source also feeds the grouped basket items factory, which takes a source
   * of this use case as well.
   */
  private final Provider cacheTicketManagerProvider;

  public AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory(
      Provider cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public GetAllAppliedDiscountsUseCase get() {
    // Each call reads the source again. The cast throws ClassCastException if the source yields a
    // value of another type.
    return providesGetAllAppliedDiscountsUseCase((CacheTicketManager) cacheTicketManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory create(
      Provider cacheTicketManagerProvider) {
    return new AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory(cacheTicketManagerProvider);
  }

  public static GetAllAppliedDiscountsUseCase providesGetAllAppliedDiscountsUseCase(
      CacheTicketManager cacheTicketManager) {
    // This static form applies the same NullPointerException check to the module's result.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetAllAppliedDiscountsUseCase(cacheTicketManager));
  }
}
