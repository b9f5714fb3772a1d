/*
 * Holds eleven Provider references for PaymentOrderReceiptAPIFailsFragment's dependencies. It
 * exposes two static helpers that write a MyMissingTicketsAlertManager and a TakePaymentRepository
 * directly into the fragment's fields. The constructor only stores providers. The helpers are
 * independent of each other and of the stored providers, so they can be called in either order,
 * and each overwrites only its own field.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import javax.inject.Provider;

public final class PaymentOrderReceiptAPIFailsFragment_MembersInjector {
    private final Provider androidInjectorProvider;
    private final Provider applicationSessionManagerProvider;
    private final Provider biometricsManagerProvider;
    private final Provider dynatraceManagerProvider;
    private final Provider errorDialogManagerProvider;
    private final Provider journeyManagerProvider;
    private final Provider microPaymentManagerProvider;
    private final Provider myMissingTicketsAlertManagerProvider;
    private final Provider paymentManagerProvider;
    private final Provider themeManagerProvider;
    private final Provider timestampProvider;

    /**
     * Binds by position rather than field order: the second argument becomes timestampProvider,
     * the fourth dynatraceManagerProvider and the eleventh themeManagerProvider. Because every
     * parameter is a raw Provider, swapped arguments compile without error and end up in the wrong
     * field.
     */
    public PaymentOrderReceiptAPIFailsFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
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
     * Writes to the fragment's myMissingTicketsAlertManager field, which must be reachable from
     * this package; a null argument is stored as given.
     */
    public static void injectAlertManager(PaymentOrderReceiptAPIFailsFragment paymentOrderReceiptAPIFailsFragment, MyMissingTicketsAlertManager myMissingTicketsAlertManager) {
        paymentOrderReceiptAPIFailsFragment.myMissingTicketsAlertManager = myMissingTicketsAlertManager;
    }

    /**
     * Sets the fragment's takePaymentRepository field and leaves the alert manager untouched, so
     * both helpers are needed to fill both fields.
     */
    public static void injectRepository(PaymentOrderReceiptAPIFailsFragment paymentOrderReceiptAPIFailsFragment, TakePaymentRepository takePaymentRepository) {
        paymentOrderReceiptAPIFailsFragment.takePaymentRepository = takePaymentRepository;
    }
}
