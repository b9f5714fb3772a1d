/*
 * Holds providers for the main checkout presenter's dependencies and offers ten static inject
 * methods, each assigning one presenter field. Every method writes a different field, so they can
 * run in any order and none overwrites another's dependency. No method checks for null, so a null
 * value is stored as it is, and calling a method again replaces the earlier value.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.usecase.basket.ApplyDiscountCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.RefreshBasketUseCase;
import com.brivivel.stagecoachbus.logic.usecase.basket.RemoveDiscountCodeUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;
import javax.inject.Provider;

public final class MainCheckoutPresenter_MembersInjector {
  private final Provider applyDiscountCodeUseCaseProvider;

  private final Provider cacheTicketManagerProvider;

  private final Provider errorManagerProvider;

  private final Provider analyticsCachePrefsProvider;

  private final Provider getBasketItemsGroupedUseCaseProvider;

  private final Provider refreshBasketUseCaseProvider;

  private final Provider removeDiscountCodeUseCaseProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider tagManagerProvider;

  private final Provider takePaymentRepositoryProvider;

  /**
   * Keeps each provider as given and calls none of them, so building this object resolves no
   * dependency.
   */
  public MainCheckoutPresenter_MembersInjector(
      Provider applyDiscountCodeUseCaseProvider,
      Provider cacheTicketManagerProvider,
      Provider errorManagerProvider,
      Provider analyticsCachePrefsProvider,
      Provider getBasketItemsGroupedUseCaseProvider,
      Provider refreshBasketUseCaseProvider,
      Provider removeDiscountCodeUseCaseProvider,
      Provider secureUserInfoManagerProvider,
      Provider tagManagerProvider,
      Provider takePaymentRepositoryProvider) {
    this.applyDiscountCodeUseCaseProvider = applyDiscountCodeUseCaseProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.analyticsCachePrefsProvider = analyticsCachePrefsProvider;
    this.getBasketItemsGroupedUseCaseProvider = getBasketItemsGroupedUseCaseProvider;
    this.refreshBasketUseCaseProvider = refreshBasketUseCaseProvider;
    this.removeDiscountCodeUseCaseProvider = removeDiscountCodeUseCaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.takePaymentRepositoryProvider = takePaymentRepositoryProvider;
  }

  public static void injectApplyDiscountCodeUseCase(MainCheckoutPresenter instance,
      ApplyDiscountCodeUseCase applyDiscountCodeUseCase) {
    // These are direct field writes, so the presenter fields cannot be private, and renaming a
    // field means changing the matching method here.
    instance.applyDiscountCodeUseCase = applyDiscountCodeUseCase;
  }

  public static void injectCacheTicketManager(MainCheckoutPresenter instance,
      CacheTicketManager cacheTicketManager) {
    instance.cacheTicketManager = cacheTicketManager;
  }

  public static void injectErrorManager(MainCheckoutPresenter instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsCachePrefs(MainCheckoutPresenter instance,
      FirebaseAnalyticsCachePrefs analyticsCachePrefs) {
    // The parameter name differs from the field: the analytics cache prefs are stored in
    // firebaseAnalyticsCachePrefs.
    instance.firebaseAnalyticsCachePrefs = analyticsCachePrefs;
  }

  public static void injectGetBasketItemsGroupedUseCase(MainCheckoutPresenter instance,
      GetBasketItemsGroupedUseCase getBasketItemsGroupedUseCase) {
    instance.getBasketItemsGroupedUseCase = getBasketItemsGroupedUseCase;
  }

  public static void injectRefreshBasketUseCase(MainCheckoutPresenter instance,
      RefreshBasketUseCase refreshBasketUseCase) {
    // The presenter also receives a refresh-basket use case, for which the fragment injector has
    // no provider.
    instance.refreshBasketUseCase = refreshBasketUseCase;
  }

  public static void injectRemoveDiscountCodeUseCase(MainCheckoutPresenter instance,
      RemoveDiscountCodeUseCase removeDiscountCodeUseCase) {
    instance.removeDiscountCodeUseCase = removeDiscountCodeUseCase;
  }

  public static void injectSecureUserInfoManager(MainCheckoutPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectTagManager(MainCheckoutPresenter instance,
      BrivivelTagManager tagManager) {
    // The tag manager is stored in the field named brivivelTagManager.
    instance.brivivelTagManager = tagManager;
  }

  public static void injectTakePaymentRepository(MainCheckoutPresenter instance,
      TakePaymentRepository takePaymentRepository) {
    // Takes a ready repository instance rather than reading takePaymentRepositoryProvider, so the
    // caller decides which instance is set.
    instance.takePaymentRepository = takePaymentRepository;
  }
}
