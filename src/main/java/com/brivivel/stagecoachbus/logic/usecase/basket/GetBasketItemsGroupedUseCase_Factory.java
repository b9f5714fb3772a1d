/*
 * Builds GetBasketItemsGroupedUseCase instances for Dagger from providers of the cached ticket
 * manager and GetAllAppliedDiscountsUseCase.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class GetBasketItemsGroupedUseCase_Factory implements
  Factory {

  private final Provider cacheTicketManagerProvider;

  private final Provider getAllAppliedDiscountsUseCaseProvider;

  public GetBasketItemsGroupedUseCase_Factory(
     Provider cacheTicketManagerProvider,
      Provider getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  @Override
  public GetBasketItemsGroupedUseCase get() {
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get(),
        (GetAllAppliedDiscountsUseCase) getAllAppliedDiscountsUseCaseProvider.get());
  }

  /**
   * Builds the use case directly from given values, for callers that already hold both
   * dependencies.
   */
  public static GetBasketItemsGroupedUseCase newInstance(
      CacheTicketManager cacheTicketManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    return new GetBasketItemsGroupedUseCase(cacheTicketManager, getAllAppliedDiscountsUseCase);
  }
}
