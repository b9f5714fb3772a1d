package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

/**
 * Holds one provider per dependency of PaymentFailedFraudFragment; only the repository has a
 * static injection method.
 */
public final class PaymentFailedFraudFragment_MembersInjector implements a_2 {
    private final j6.a_2 androidInjectorProvider;
    private final j6.a_2 analyticsManagerProvider;
    private final j6.a_2 appConfigurationManagerProvider;
    private final j6.a_2 applicationSessionManagerProvider;
    private final j6.a_2 errorDialogManagerProvider;
    private final j6.a_2 jobManagerProvider;
    private final j6.a_2 journeyManagerProvider;
    private final j6.a_2 takePaymentRepositoryProvider;
    private final j6.a_2 themeManagerProvider;
    private final j6.a_2 timestampProvider;

    /**
     * Arguments bind by position, not by field declaration order: provider3 becomes
     * themeManagerProvider and provider10 takePaymentRepositoryProvider, so callers must keep this
     * order.
     */
    public PaymentFailedFraudFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10) {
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
     * Writes the fragment field directly, with no null check, and does not read the stored
     * providers.
     */
    public static void injectRepository(PaymentFailedFraudFragment paymentFailedFraudFragment, TakePaymentRepository takePaymentRepository) {
        paymentFailedFraudFragment.takePaymentRepository = takePaymentRepository;
    }
}
