package com.brivivel.bps.network.model

/**
 * Body of the BPS complete-payment call after 3-D Secure: the transaction and the JWT the
 * challenge returned, plus the fields of the payment type that was taken.
 */
data class CompletePaymentModel(
    val header: Header,
    val customerUuid: String,
    val basketUuid: String,
    val merchantReference: String,
    val transactionId: String,
    val cardinalJwt: String,
    val paymentType: PaymentType,
    val flexTransientToken: String? = null,
    val saveCard: Boolean? = null,
    val cardholderName: String? = null,
    val billingAddress: BillingAddress? = null,
    val paymentMethodUuid: String? = null,
    val encryptedPaymentData: String? = null,
    val digitalProvider: DigitalProvider? = null
)
