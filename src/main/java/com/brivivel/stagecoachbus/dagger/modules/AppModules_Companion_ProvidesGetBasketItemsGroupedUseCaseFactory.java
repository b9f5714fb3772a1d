package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.usecase.basket.GetAllAppliedDiscountsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

/**
 * Takes the discounts use case as a separate dependency, so every get() here also reads the
 * discounts source.
 */
public final class AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory implements d_2 {
  private final a_2 cacheTicketManagerProvider;

  private final a_2 getAllAppliedDiscountsUseCaseProvider;

  public AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory(
      a_2 cacheTicketManagerProvider,
      a_2 getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  @Override
  public GetBasketItemsGroupedUseCase get() {
    // The cache manager source is read before the discounts source, because arguments evaluate
    // left to right.
    return providesGetBasketItemsGroupedUseCase((CacheTicketManager) cacheTicketManagerProvider.get(), (GetAllAppliedDiscountsUseCase) getAllAppliedDiscountsUseCaseProvider.get());
  }

  /**
   * Parameters are positional and share one type. Keep the cache manager first, or the cast in
   * get() fails.
   */
  public static AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory create(
      a_2 cacheTicketManagerProvider,
      a_2 getAllAppliedDiscountsUseCaseProvider) {
    return new AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory(cacheTicketManagerProvider, getAllAppliedDiscountsUseCaseProvider);
  }

  public static GetBasketItemsGroupedUseCase providesGetBasketItemsGroupedUseCase(
      CacheTicketManager cacheTicketManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    return (GetBasketItemsGroupedUseCase) g_2.d(AppModules.Companion.providesGetBasketItemsGroupedUseCase(cacheTicketManager, getAllAppliedDiscountsUseCase));
  }
}
