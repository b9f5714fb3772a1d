package com.brivivel.stagecoachbus.views.buy.payment.maincheckout;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import java.util.List;

/**
 * Copies dependencies into MainCheckoutFragment by direct field assignment, so those fields must
 * be reachable from this package.
 */
public final class MainCheckoutFragment_MembersInjector implements a_2 {
  private final j6.a_2 analyticsCachePrefsProvider;

  private final j6.a_2 ticketsProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 takePaymentRepositoryProvider;

  private final j6.a_2 cacheTicketManagerProvider;

  private final j6.a_2 featureCheckerProvider;

  private final j6.a_2 tagManagerProvider;

  private final j6.a_2 connectivityResultsProvider;

  private final j6.a_2 groupedItemAdapterProvider;

  private final j6.a_2 applyDiscountCodeUseCaseProvider;

  private final j6.a_2 getBasketItemsGroupedUseCaseProvider;

  private final j6.a_2 removeDiscountCodeUseCaseProvider;

  private final j6.a_2 errorManagerProvider;

  /**
   * Every provider has the same type, so swapping two arguments still compiles but wires the wrong
   * dependency. Each argument must match its parameter name.
   */
  public MainCheckoutFragment_MembersInjector(j6.a_2 analyticsCachePrefsProvider,
      j6.a_2 ticketsProvider,
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 takePaymentRepositoryProvider, j6.a_2 cacheTicketManagerProvider,
      j6.a_2 featureCheckerProvider, j6.a_2 tagManagerProvider, j6.a_2 connectivityResultsProvider,
      j6.a_2 groupedItemAdapterProvider, j6.a_2 applyDiscountCodeUseCaseProvider,
      j6.a_2 getBasketItemsGroupedUseCaseProvider, j6.a_2 removeDiscountCodeUseCaseProvider,
      j6.a_2 errorManagerProvider) {
    // The providers are only stored. None is asked for a value in the constructor.
    this.analyticsCachePrefsProvider = analyticsCachePrefsProvider;
    this.ticketsProvider = ticketsProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.takePaymentRepositoryProvider = takePaymentRepositoryProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.featureCheckerProvider = featureCheckerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.connectivityResultsProvider = connectivityResultsProvider;
    this.groupedItemAdapterProvider = groupedItemAdapterProvider;
    this.applyDiscountCodeUseCaseProvider = applyDiscountCodeUseCaseProvider;
    this.getBasketItemsGroupedUseCaseProvider = getBasketItemsGroupedUseCaseProvider;
    this.removeDiscountCodeUseCaseProvider = removeDiscountCodeUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  public static void injectAnalyticsCachePrefs(MainCheckoutFragment instance,
      FirebaseAnalyticsCachePrefs analyticsCachePrefs) {
    instance.analyticsCachePrefs = analyticsCachePrefs;
  }

  /**
   * Assigns the caller's list itself, not a copy, so changes made through either reference are
   * seen through both.
   */
  public static void injectTickets(MainCheckoutFragment instance, List tickets) {
    instance.tickets = tickets;
  }

  public static void injectSecureUserInfoManager(MainCheckoutFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectTakePaymentRepository(MainCheckoutFragment instance,
      TakePaymentRepository takePaymentRepository) {
    instance.takePaymentRepository = takePaymentRepository;
  }
}
