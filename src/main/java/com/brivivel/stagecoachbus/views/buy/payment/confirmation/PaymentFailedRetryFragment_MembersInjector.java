package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

/**
 * Holds one provider per dependency of PaymentFailedRetryFragment; only the repository has a
 * static injection method.
 */
public final class PaymentFailedRetryFragment_MembersInjector implements a_2 {
    private final j6.a_2 androidInjectorProvider;
    private final j6.a_2 applicationSessionManagerProvider;
    private final j6.a_2 appsConfigurationManagerProvider;
    private final j6.a_2 biometricsManagerProvider;
    private final j6.a_2 clockProvider;
    private final j6.a_2 errorDialogManagerProvider;
    private final j6.a_2 journeyManagerProvider;
    private final j6.a_2 paymentBusManagerProvider;
    private final j6.a_2 paymentManagerProvider;
    private final j6.a_2 themeManagerProvider;

    /**
     * Arguments bind by position: provider2 becomes clockProvider and provider10
     * themeManagerProvider, which differs from field declaration order.
     */
    public PaymentFailedRetryFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10) {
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
     * Despite the method name, the value is stored in the fragment's paymentManager field.
     */
    public static void injectRepository(PaymentFailedRetryFragment paymentFailedRetryFragment, TakePaymentRepository takePaymentRepository) {
        paymentFailedRetryFragment.paymentManager = takePaymentRepository;
    }
}
