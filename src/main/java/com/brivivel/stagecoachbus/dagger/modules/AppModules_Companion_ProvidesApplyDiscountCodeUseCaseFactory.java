/*
 * Builds an ApplyDiscountCodeUseCase from four collaborators: the cached ticket manager, the tag
 * manager, the error manager and the use case that lists applied discounts. The factory holds one
 * provider per collaborator. get() resolves all four and hands them to
 * AppModules.Companion.providesApplyDiscountCodeUseCase, whose result is checked for null before
 * it is returned. No instance is kept between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.basket.ApplyDiscountCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetAllAppliedDiscountsUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesApplyDiscountCodeUseCaseFactory implements Factory<ApplyDiscountCodeUseCase> {
  /**
   * Held as a Provider rather than an instance, so the dependency is looked up at each get() and
   * not at construction.
   */
  private final Provider<CacheTicketManager> cacheTicketManagerProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<GetAllAppliedDiscountsUseCase> getAllAppliedDiscountsUseCaseProvider;

  public AppModules_Companion_ProvidesApplyDiscountCodeUseCaseFactory(
      Provider<CacheTicketManager> cacheTicketManagerProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<GetAllAppliedDiscountsUseCase> getAllAppliedDiscountsUseCaseProvider) {
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.getAllAppliedDiscountsUseCaseProvider = getAllAppliedDiscountsUseCaseProvider;
  }

  @Override
  public ApplyDiscountCodeUseCase get() {
    // Providers are called left to right in parameter order, so CacheTicketManager is resolved
    // first. An exception from any provider aborts the build, and the providers after it are not
    // called.
    return providesApplyDiscountCodeUseCase(cacheTicketManagerProvider.get(), brivivelTagManagerProvider.get(), errorManagerProvider.get(), getAllAppliedDiscountsUseCaseProvider.get());
  }

  public static AppModules_Companion_ProvidesApplyDiscountCodeUseCaseFactory create(
      Provider<CacheTicketManager> cacheTicketManagerProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<GetAllAppliedDiscountsUseCase> getAllAppliedDiscountsUseCaseProvider) {
    return new AppModules_Companion_ProvidesApplyDiscountCodeUseCaseFactory(cacheTicketManagerProvider, brivivelTagManagerProvider, errorManagerProvider, getAllAppliedDiscountsUseCaseProvider);
  }

  /**
   * Takes collaborators that are already resolved, so a caller holding the instances can build the
   * use case without providers. get() delegates here as well, so both paths share the same null
   * check.
   */
  public static ApplyDiscountCodeUseCase providesApplyDiscountCodeUseCase(
      CacheTicketManager cacheTicketManager, BrivivelTagManager brivivelTagManager,
      ErrorManager errorManager, GetAllAppliedDiscountsUseCase getAllAppliedDiscountsUseCase) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesApplyDiscountCodeUseCase(cacheTicketManager, brivivelTagManager, errorManager, getAllAppliedDiscountsUseCase));
  }
}
