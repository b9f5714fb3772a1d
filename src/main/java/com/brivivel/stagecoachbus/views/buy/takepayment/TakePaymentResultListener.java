/*
 * Declares the callbacks a payment flow reports through. The payment, payment-method and
 * authentication results each carry a success flag and a message to display, and two further
 * callbacks carry only a message.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

public interface TakePaymentResultListener {
    void onPaymentResult(boolean success, String errorMessageToDisplay);

    void onPaymentMethodResult(PaymentMethod paymentMethod, boolean success, String errorMessageToDisplay);

    void onAuthResult(boolean success, String errorMessageToDisplay);

    void onPaymentNonCorporate(String errorMessageToDisplay);

    void onErrorMessage(String errorMessageToDisplay);
}
