package com.brivivel.stagecoachbus.logic.usecase.basket;

import J5.d_2;

import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

public final class GetAllAppliedDiscountsUseCase_Factory implements d_2 {

  private final a_2 cacheTicketManagerProvider;

  /**
   * A new use case is created on each get(). The provider must yield a CacheTicketManager,
   * otherwise the cast throws.
   */
  public GetAllAppliedDiscountsUseCase_Factory(a_2 cacheTicketManagerProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
  }

  @Override
  public GetAllAppliedDiscountsUseCase get() {
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get());
  }

  public static GetAllAppliedDiscountsUseCase newInstance(
      CacheTicketManager cacheTicketManager) {
    return new GetAllAppliedDiscountsUseCase(cacheTicketManager);
  }
}
