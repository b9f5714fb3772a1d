/*
 * Holds ten Provider references for PaymentFailedRetryFragment's dependencies and exposes one
 * static helper that sets a TakePaymentRepository on the fragment. The constructor only stores
 * providers, and the helper is the only shown step that changes a fragment.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import javax.inject.Provider;

public final class PaymentFailedRetryFragment_MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider applicationSessionManagerProvider;
    private final Provider appsConfigurationManagerProvider;
    private final Provider biometricsManagerProvider;
    private final Provider clockProvider;
    private final Provider errorDialogManagerProvider;
    private final Provider journeyManagerProvider;
    private final Provider paymentBusManagerProvider;
    private final Provider paymentManagerProvider;
    private final Provider themeManagerProvider;

    /**
     * Binds by position: the second argument becomes clockProvider and the tenth
     * themeManagerProvider, unlike the field order. All parameters are raw Provider, so a swapped
     * argument compiles without error.
     */
    public PaymentFailedRetryFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.androidInjectorProvider = provider;
        this.clockProvider = provider2;
        this.applicationSessionManagerProvider = provider3;
        this.appsConfigurationManagerProvider = provider4;
        this.journeyManagerProvider = provider5;
        this.paymentBusManagerProvider = provider6;
        this.paymentManagerProvider = provider7;
        this.biometricsManagerProvider = provider8;
        this.errorDialogManagerProvider = provider9;
        this.themeManagerProvider = provider10;
    }

    /**
     * The repository is written to the fragment's paymentManager field, so code reading that field
     * receives this TakePaymentRepository; a second call overwrites the first.
     */
    public static void injectRepository(PaymentFailedRetryFragment paymentFailedRetryFragment, TakePaymentRepository takePaymentRepository) {
        paymentFailedRetryFragment.paymentManager = takePaymentRepository;
    }
}
