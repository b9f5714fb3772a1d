package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.BraintreePaymentService;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import j6.a_2;

/**
 * Builds TakePaymentRepository from nine providers, each read again on every get(), so each call
 * yields a new repository with freshly fetched dependencies.
 */
public final class TakePaymentRepository_Factory implements d_2 {
    private final a_2 contextProvider;
    private final a_2 analyticsAppsFlyerManagerProvider;
    private final a_2 cacheTicketManagerProvider;
    private final a_2 secureUserInfoManagerProvider;
    private final a_2 brivivelTagManagerProvider;
    private final a_2 databaseProviderProvider;
    private final a_2 paymentRepositoryProvider;
    private final a_2 braintreePaymentServiceProvider;
    private final a_2 paymentMethodItemMapperProvider;

    public TakePaymentRepository_Factory(a_2 contextProvider, a_2 analyticsAppsFlyerManagerProvider, a_2 cacheTicketManagerProvider, a_2 secureUserInfoManagerProvider, a_2 brivivelTagManagerProvider, a_2 databaseProviderProvider, a_2 paymentRepositoryProvider, a_2 braintreePaymentServiceProvider, a_2 paymentMethodItemMapperProvider) {
        this.contextProvider = contextProvider;
        this.analyticsAppsFlyerManagerProvider = analyticsAppsFlyerManagerProvider;
        this.cacheTicketManagerProvider = cacheTicketManagerProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.brivivelTagManagerProvider = brivivelTagManagerProvider;
        this.databaseProviderProvider = databaseProviderProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.braintreePaymentServiceProvider = braintreePaymentServiceProvider;
        this.paymentMethodItemMapperProvider = paymentMethodItemMapperProvider;
    }

    @Override
    public TakePaymentRepository get() {
        // The providers are untyped, so each value is cast to the matching constructor parameter.
        // A provider bound to the wrong type fails here with ClassCastException rather than at
        // construction time.
        return newInstance((Context) this.contextProvider.get(), (AnalyticsAppsFlyerManager) this.analyticsAppsFlyerManagerProvider.get(), (CacheTicketManager) this.cacheTicketManagerProvider.get(), (SecureUserInfoManager) this.secureUserInfoManagerProvider.get(), (BrivivelTagManager) this.brivivelTagManagerProvider.get(), (DatabaseProvider) this.databaseProviderProvider.get(), (PaymentRepository) this.paymentRepositoryProvider.get(), (BraintreePaymentService) this.braintreePaymentServiceProvider.get(), (PaymentMethodItemMapper) this.paymentMethodItemMapperProvider.get());
    }

    /**
     * The parameter order mirrors the TakePaymentRepository constructor. Adding, removing or
     * reordering a dependency there requires the same change here, in the field list and in get().
     */
    public static TakePaymentRepository newInstance(Context context, AnalyticsAppsFlyerManager analyticsAppsFlyerManager, CacheTicketManager cacheTicketManager, SecureUserInfoManager secureUserInfoManager, BrivivelTagManager brivivelTagManager, DatabaseProvider databaseProvider, PaymentRepository paymentRepository, BraintreePaymentService braintreePaymentService, PaymentMethodItemMapper paymentMethodItemMapper) {
        return new TakePaymentRepository(context, analyticsAppsFlyerManager, cacheTicketManager, secureUserInfoManager, brivivelTagManager, databaseProvider, paymentRepository, braintreePaymentService, paymentMethodItemMapper);
    }
}
