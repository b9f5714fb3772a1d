/*
 * Holds ten Provider references for PaymentFailedFraudFragment's dependencies and offers a static
 * helper that writes a TakePaymentRepository straight into the fragment. The constructor only
 * stores the providers and nothing shown reads them, so a caller that wants the repository set
 * must call injectRepository itself once the fragment exists.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import javax.inject.Provider;

public final class PaymentFailedFraudFragment_MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider analyticsManagerProvider;
    private final Provider appConfigurationManagerProvider;
    private final Provider applicationSessionManagerProvider;
    private final Provider errorDialogManagerProvider;
    private final Provider jobManagerProvider;
    private final Provider journeyManagerProvider;
    private final Provider takePaymentRepositoryProvider;
    private final Provider themeManagerProvider;
    private final Provider timestampProvider;

    /**
     * Arguments bind by position, not in field order: the third goes to themeManagerProvider and
     * the fourth to timestampProvider. Every parameter is a raw Provider, so swapped arguments at
     * a call site compile and land in the wrong field.
     */
    public PaymentFailedFraudFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.androidInjectorProvider = provider;
        this.analyticsManagerProvider = provider2;
        this.themeManagerProvider = provider3;
        this.timestampProvider = provider4;
        this.applicationSessionManagerProvider = provider5;
        this.journeyManagerProvider = provider6;
        this.appConfigurationManagerProvider = provider7;
        this.jobManagerProvider = provider8;
        this.errorDialogManagerProvider = provider9;
        this.takePaymentRepositoryProvider = provider10;
    }

    /**
     * Assigns directly to the fragment's takePaymentRepository field, so that field must be
     * reachable from this package; a later call replaces the earlier value.
     */
    public static void injectRepository(PaymentFailedFraudFragment paymentFailedFraudFragment, TakePaymentRepository takePaymentRepository) {
        paymentFailedFraudFragment.takePaymentRepository = takePaymentRepository;
    }
}
