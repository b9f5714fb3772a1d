package com.brivivel.stagecoachbus.logic.usecase.basket;

import J5.d_2;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

public final class GetBasketItemsGroupedUseCase_Factory implements
  d_2 {

  private final a_2 cacheTicketManagerProvider;

  private final a_2 getAllAppliedDiscountsUseCaseProvider;

  /**
   * Both providers are stored and only read on get(), which builds a new use case each time. The
   * casts must match the constructor's parameter order, or a ClassCastException is thrown.
   */
  public GetBasketItemsGroupedUseCase_Factory(
     a_2 cacheTicketManagerProvider,
      a_2 getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  @Override
  public GetBasketItemsGroupedUseCase get() {
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get(),
        (GetAllAppliedDiscountsUseCase) getAllAppliedDiscountsUseCaseProvider.get());
  }

  public static GetBasketItemsGroupedUseCase newInstance(
      CacheTicketManager cacheTicketManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    return new GetBasketItemsGroupedUseCase(cacheTicketManager, getAllAppliedDiscountsUseCase);
  }
}
