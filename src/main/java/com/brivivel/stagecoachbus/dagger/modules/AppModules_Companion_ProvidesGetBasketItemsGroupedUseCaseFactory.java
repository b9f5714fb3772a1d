/*
 * Supplies a GetBasketItemsGroupedUseCase from a CacheTicketManager and a
 * GetAllAppliedDiscountsUseCase, each taken from its own injected source on every get(). The
 * second dependency is the type produced by
 * AppModules_Companion_ProvidesGetAllAppliedDiscountsUseCaseFactory, which itself also needs a
 * CacheTicketManager. Both values go to AppModules.Companion.providesGetBasketItemsGroupedUseCase,
 * and a null result is rejected.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.basket.GetAllAppliedDiscountsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory implements Factory {
  private final Provider cacheTicketManagerProvider;

  /**
   * This is the source of the discounts use case, and whatever instance it yields is passed on as
   * is.
   */
  private final Provider getAllAppliedDiscountsUseCaseProvider;

  public AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory(
      Provider cacheTicketManagerProvider,
      Provider getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  @Override
  public GetBasketItemsGroupedUseCase get() {
    // The manager source is read before the discounts source, following argument order. A
    // ClassCastException from the first source stops the call before the second source is read.
    return providesGetBasketItemsGroupedUseCase((CacheTicketManager) cacheTicketManagerProvider.get(), (GetAllAppliedDiscountsUseCase) getAllAppliedDiscountsUseCaseProvider.get());
  }

  public static AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory create(
      Provider cacheTicketManagerProvider,
      Provider getAllAppliedDiscountsUseCaseProvider) {
    return new AppModules_Companion_ProvidesGetBasketItemsGroupedUseCaseFactory(cacheTicketManagerProvider, getAllAppliedDiscountsUseCaseProvider);
  }

  public static GetBasketItemsGroupedUseCase providesGetBasketItemsGroupedUseCase(
      CacheTicketManager cacheTicketManager,
      GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetBasketItemsGroupedUseCase(cacheTicketManager, getAllAppliedDiscountsUseCase));
  }
}
