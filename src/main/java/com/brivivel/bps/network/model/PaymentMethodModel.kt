package com.brivivel.bps.network.model

/**
 * The payment method part of a take-payment request. The card and stored-card payments always
 * carry the Cardinal session id; a Google Pay payment carries one only when 3-D Secure is needed.
 */
sealed class PaymentMethodModel {

    data class NewCardPayment(
        val flexTransientToken: String,
        val saveCard: Boolean,
        val cardinalSessionId: String
    ) : PaymentMethodModel()

    data class StoredCardPayment(
        val paymentMethodUuid: String,
        val cardinalSessionId: String
    ) : PaymentMethodModel()

    data class GooglePayPayment(
        val encryptedPaymentData: String,
        val cardinalSessionId: String? = null,
        val digitalProvider: DigitalProvider = DigitalProvider.GOOGLE
    ) : PaymentMethodModel()
}
