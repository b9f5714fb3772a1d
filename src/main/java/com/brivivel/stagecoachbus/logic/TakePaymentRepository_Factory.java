/*
 * Dagger-style factory that stores nine providers and resolves them only when get() is called,
 * then passes the results to the TakePaymentRepository constructor. Each get() call pulls every
 * provider once, in constructor order, and returns a new repository; the factory keeps no
 * instance. newInstance performs the construction alone for callers that already hold the objects.
 * AnalyticsAppsFlyerManager, BrivivelTagManager, DatabaseProvider and PaymentMethodItemMapper come
 * from this same package, so only the other types are imported.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.BraintreePaymentService;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class TakePaymentRepository_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider analyticsAppsFlyerManagerProvider;
    private final Provider cacheTicketManagerProvider;
    private final Provider secureUserInfoManagerProvider;
    private final Provider brivivelTagManagerProvider;
    private final Provider databaseProviderProvider;
    private final Provider paymentRepositoryProvider;
    private final Provider braintreePaymentServiceProvider;
    private final Provider paymentMethodItemMapperProvider;

    /**
     * Only stores the providers and calls none of them, so dependency resolution is deferred until
     * get() and a provider failure surfaces there rather than here.
     */
    public TakePaymentRepository_Factory(Provider contextProvider, Provider analyticsAppsFlyerManagerProvider, Provider cacheTicketManagerProvider, Provider secureUserInfoManagerProvider, Provider brivivelTagManagerProvider, Provider databaseProviderProvider, Provider paymentRepositoryProvider, Provider braintreePaymentServiceProvider, Provider paymentMethodItemMapperProvider) {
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
        // Each provider is invoked on every call, so providers that create new objects give each
        // repository its own dependencies. The raw providers make every cast unchecked; a wrongly
        // bound provider throws ClassCastException at this point.
        return newInstance((Context) this.contextProvider.get(), (AnalyticsAppsFlyerManager) this.analyticsAppsFlyerManagerProvider.get(), (CacheTicketManager) this.cacheTicketManagerProvider.get(), (SecureUserInfoManager) this.secureUserInfoManagerProvider.get(), (BrivivelTagManager) this.brivivelTagManagerProvider.get(), (DatabaseProvider) this.databaseProviderProvider.get(), (PaymentRepository) this.paymentRepositoryProvider.get(), (BraintreePaymentService) this.braintreePaymentServiceProvider.get(), (PaymentMethodItemMapper) this.paymentMethodItemMapperProvider.get());
    }

    /**
     * The parameter order here must match the TakePaymentRepository constructor exactly, because
     * get() relies on it when forwarding the resolved values.
     */
    public static TakePaymentRepository newInstance(Context context, AnalyticsAppsFlyerManager analyticsAppsFlyerManager, CacheTicketManager cacheTicketManager, SecureUserInfoManager secureUserInfoManager, BrivivelTagManager brivivelTagManager, DatabaseProvider databaseProvider, PaymentRepository paymentRepository, BraintreePaymentService braintreePaymentService, PaymentMethodItemMapper paymentMethodItemMapper) {
        return new TakePaymentRepository(context, analyticsAppsFlyerManager, cacheTicketManager, secureUserInfoManager, brivivelTagManager, databaseProvider, paymentRepository, braintreePaymentService, paymentMethodItemMapper);
    }
}
