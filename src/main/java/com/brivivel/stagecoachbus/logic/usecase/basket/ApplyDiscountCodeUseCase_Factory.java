/*
 * Builds ApplyDiscountCodeUseCase instances for Dagger from four providers, one for each
 * constructor argument.
 */
package com.brivivel.stagecoachbus.logic.usecase.basket;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class ApplyDiscountCodeUseCase_Factory implements Factory {

  /**
   * Each provider is held and asked for its value only when get is called, not at factory
   * construction.
   */
  private final Provider cacheTicketManagerProvider;

  private final Provider tagManagerProvider;

  private final Provider errorManagerProvider;

  private final Provider getAllAppliedDiscountsUseCaseProvider;

  public ApplyDiscountCodeUseCase_Factory(
      Provider cacheTicketManagerProvider,
      Provider tagManagerProvider,
      Provider errorManagerProvider,
      Provider getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  @Override
  public ApplyDiscountCodeUseCase get() {
    return newInstance(
        (CacheTicketManager) cacheTicketManagerProvider.get(),
        (BrivivelTagManager) tagManagerProvider.get(),
        (ErrorManager) errorManagerProvider.get(),
        (GetAllAppliedDiscountsUseCase) getAllAppliedDiscountsUseCaseProvider.get());
  }

  /**
   * Builds the use case directly from given values, for callers that already hold the
   * dependencies.
   */
  public static ApplyDiscountCodeUseCase newInstance(CacheTicketManager cacheTicketManager,
      BrivivelTagManager tagManager, ErrorManager errorManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    return new ApplyDiscountCodeUseCase(cacheTicketManager, tagManager, errorManager, getAllAppliedDiscountsUseCase);
  }
}
