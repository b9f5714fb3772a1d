/*
 * Supplies the TakePaymentRepository, the widest binding in this set, by resolving nine
 * dependencies and passing them in a fixed order to
 * AppModules.Companion.providesTakePaymentRepository. The inputs are the application, the
 * SecureUserInfoManager, the CacheTicketManager, AppsFlyer analytics, the DatabaseProvider, a
 * Braintree payment service, the BrivivelTagManager, a PaymentRepository and a
 * PaymentMethodItemMapper. create and the constructor only hold the nine providers, and all of
 * them are resolved together only when get() is called. The RefreshPendingTicketsUseCase factory
 * in turn depends on this repository.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.PaymentMethodItemMapper;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.service.BraintreePaymentService;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesTakePaymentRepositoryFactory implements Factory<TakePaymentRepository> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<CacheTicketManager> cacheTicketManagerProvider;

  private final Provider<AnalyticsAppsFlyerManager> analyticsAppsFlyerManagerProvider;

  /**
   * The name says database manager but the type is DatabaseProvider; it feeds the databaseManager
   * parameter.
   */
  private final Provider<DatabaseProvider> databaseManagerProvider;

  private final Provider<BraintreePaymentService> btServiceProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  /**
   * Holds the PaymentRepository from the com.brivivel.bps.repository package, which is a different
   * type from the TakePaymentRepository this factory produces.
   */
  private final Provider<PaymentRepository> bpsRepositoryProvider;

  private final Provider<PaymentMethodItemMapper> paymentMethodItemMapperProvider;

  public AppModules_Companion_ProvidesTakePaymentRepositoryFactory(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<CacheTicketManager> cacheTicketManagerProvider,
      Provider<AnalyticsAppsFlyerManager> analyticsAppsFlyerManagerProvider,
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<BraintreePaymentService> btServiceProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<PaymentRepository> bpsRepositoryProvider,
      Provider<PaymentMethodItemMapper> paymentMethodItemMapperProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.analyticsAppsFlyerManagerProvider = analyticsAppsFlyerManagerProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.btServiceProvider = btServiceProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
    this.bpsRepositoryProvider = bpsRepositoryProvider;
    this.paymentMethodItemMapperProvider = paymentMethodItemMapperProvider;
  }

  @Override
  public TakePaymentRepository get() {
    // All nine providers are fetched on each call, in the order of the module method's parameters.
    // If any provider throws, the later providers are not asked and the module method is never
    // reached, so nothing is built.
    return providesTakePaymentRepository(contextProvider.get(), secureUserInfoManagerProvider.get(), cacheTicketManagerProvider.get(), analyticsAppsFlyerManagerProvider.get(), databaseManagerProvider.get(), btServiceProvider.get(), brivivelTagManagerProvider.get(), bpsRepositoryProvider.get(), paymentMethodItemMapperProvider.get());
  }

  public static AppModules_Companion_ProvidesTakePaymentRepositoryFactory create(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<CacheTicketManager> cacheTicketManagerProvider,
      Provider<AnalyticsAppsFlyerManager> analyticsAppsFlyerManagerProvider,
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<BraintreePaymentService> btServiceProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider,
      Provider<PaymentRepository> bpsRepositoryProvider,
      Provider<PaymentMethodItemMapper> paymentMethodItemMapperProvider) {
    // This method performs no lookups and only wraps the nine providers, so it can be called
    // before any of the dependencies exists.
    return new AppModules_Companion_ProvidesTakePaymentRepositoryFactory(contextProvider, secureUserInfoManagerProvider, cacheTicketManagerProvider, analyticsAppsFlyerManagerProvider, databaseManagerProvider, btServiceProvider, brivivelTagManagerProvider, bpsRepositoryProvider, paymentMethodItemMapperProvider);
  }

  public static TakePaymentRepository providesTakePaymentRepository(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, CacheTicketManager cacheTicketManager,
      AnalyticsAppsFlyerManager analyticsAppsFlyerManager, DatabaseProvider databaseManager,
      BraintreePaymentService btService, BrivivelTagManager brivivelTagManager,
      PaymentRepository bpsRepository, PaymentMethodItemMapper paymentMethodItemMapper) {
    // This method can also be called directly with ready-made objects; a null return from the
    // module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTakePaymentRepository(context, secureUserInfoManager, cacheTicketManager, analyticsAppsFlyerManager, databaseManager, btService, brivivelTagManager, bpsRepository, paymentMethodItemMapper));
  }
}
