package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;

/**
 * Holds one provider per dependency of PaymentOrderReceiptAPIFailsFragment; the alert manager and
 * repository also have static injection methods.
 */
public final class PaymentOrderReceiptAPIFailsFragment_MembersInjector implements a_2 {
    private final j6.a_2 androidInjectorProvider;
    private final j6.a_2 applicationSessionManagerProvider;
    private final j6.a_2 biometricsManagerProvider;
    private final j6.a_2 dynatraceManagerProvider;
    private final j6.a_2 errorDialogManagerProvider;
    private final j6.a_2 journeyManagerProvider;
    private final j6.a_2 microPaymentManagerProvider;
    private final j6.a_2 myMissingTicketsAlertManagerProvider;
    private final j6.a_2 paymentManagerProvider;
    private final j6.a_2 themeManagerProvider;
    private final j6.a_2 timestampProvider;

    /**
     * Eleven providers bind by position: provider2 becomes timestampProvider, provider6
     * myMissingTicketsAlertManagerProvider and provider11 themeManagerProvider, unlike the field
     * declaration order.
     */
    public PaymentOrderReceiptAPIFailsFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10, j6.a_2 provider11) {
        this.androidInjectorProvider = provider;
        this.timestampProvider = provider2;
        this.applicationSessionManagerProvider = provider3;
        this.dynatraceManagerProvider = provider4;
        this.journeyManagerProvider = provider5;
        this.myMissingTicketsAlertManagerProvider = provider6;
        this.paymentManagerProvider = provider7;
        this.microPaymentManagerProvider = provider8;
        this.errorDialogManagerProvider = provider9;
        this.biometricsManagerProvider = provider10;
        this.themeManagerProvider = provider11;
    }

    /**
     * Writes the fragment field directly, with no null check, and does not read the stored
     * providers.
     */
    public static void injectAlertManager(PaymentOrderReceiptAPIFailsFragment paymentOrderReceiptAPIFailsFragment, MyMissingTicketsAlertManager myMissingTicketsAlertManager) {
        paymentOrderReceiptAPIFailsFragment.myMissingTicketsAlertManager = myMissingTicketsAlertManager;
    }

    /**
     * Writes the fragment's takePaymentRepository field directly; the stored
     * paymentManagerProvider is not involved.
     */
    public static void injectRepository(PaymentOrderReceiptAPIFailsFragment paymentOrderReceiptAPIFailsFragment, TakePaymentRepository takePaymentRepository) {
        paymentOrderReceiptAPIFailsFragment.takePaymentRepository = takePaymentRepository;
    }
}
