package com.brivivel.stagecoachbus.logic.usecase.basket;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

public final class ApplyDiscountCodeUseCase_Factory implements d_2 {

  private final a_2 cacheTicketManagerProvider;

  private final a_2 tagManagerProvider;

  private final a_2 errorManagerProvider;

  private final a_2 getAllAppliedDiscountsUseCaseProvider;

  public ApplyDiscountCodeUseCase_Factory(
      a_2 cacheTicketManagerProvider,
      a_2 tagManagerProvider,
      a_2 errorManagerProvider,
      a_2 getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  /**
   * Every provider is asked again and the results go to newInstance, so each get() call creates a
   * new use case.
   */
  @Override
  public ApplyDiscountCodeUseCase get() {
    // The casts follow the constructor's parameter order. A provider yielding the wrong type fails
    // here with ClassCastException.
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get(),
        (BrivivelTagManager) tagManagerProvider.get(),
        (ErrorManager) errorManagerProvider.get(),
        (GetAllAppliedDiscountsUseCase) getAllAppliedDiscountsUseCaseProvider.get());
  }

  public static ApplyDiscountCodeUseCase newInstance(CacheTicketManager cacheTicketManager,
      BrivivelTagManager tagManager, ErrorManager errorManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    return new ApplyDiscountCodeUseCase(cacheTicketManager, tagManager, errorManager, getAllAppliedDiscountsUseCase);
  }
}
