/*
 * Holds the dependency providers for the main checkout fragment and offers static methods that
 * write resolved values straight into the fragment's fields. Each static inject method takes a
 * fragment and a ready value and assigns one field without any null check. Passing null therefore
 * leaves that field null, and calling a method a second time overwrites the earlier value.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import java.util.List;
import javax.inject.Provider;

public final class MainCheckoutFragment_MembersInjector {
  private final Provider analyticsCachePrefsProvider;

  private final Provider ticketsProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider takePaymentRepositoryProvider;

  private final Provider cacheTicketManagerProvider;

  private final Provider featureCheckerProvider;

  private final Provider tagManagerProvider;

  private final Provider connectivityResultsProvider;

  private final Provider groupedItemAdapterProvider;

  private final Provider applyDiscountCodeUseCaseProvider;

  private final Provider getBasketItemsGroupedUseCaseProvider;

  private final Provider removeDiscountCodeUseCaseProvider;

  private final Provider errorManagerProvider;

  /**
   * Stores all thirteen providers as raw types without calling get, so building this object
   * creates no dependency.
   */
  public MainCheckoutFragment_MembersInjector(Provider analyticsCachePrefsProvider,
      Provider ticketsProvider,
      Provider secureUserInfoManagerProvider,
      Provider takePaymentRepositoryProvider, Provider cacheTicketManagerProvider,
      Provider featureCheckerProvider, Provider tagManagerProvider, Provider connectivityResultsProvider,
      Provider groupedItemAdapterProvider, Provider applyDiscountCodeUseCaseProvider,
      Provider getBasketItemsGroupedUseCaseProvider, Provider removeDiscountCodeUseCaseProvider,
      Provider errorManagerProvider) {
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
    // Writes the field directly, so the fragment's field must stay visible to this package; making
    // it private or renaming it breaks this method.
    instance.firebaseAnalyticsCache = analyticsCachePrefs;
  }

  public static void injectTickets(MainCheckoutFragment instance, List tickets) {
    // The list received as tickets is stored in googleBaseAllowedPaymentMethods, and because the
    // List type is raw its element type is not checked here.
    instance.googleBaseAllowedPaymentMethods = tickets;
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
