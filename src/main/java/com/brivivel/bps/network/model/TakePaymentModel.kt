package com.brivivel.bps.network.model

/**
 * Body of the BPS take-payment call. paymentMethod, cardholderName and billingAddress stay null
 * for a zero-cost basket.
 */
data class TakePaymentModel(
    val header: Header,
    val customerUuid: String,
    val basketUuid: String,
    val merchantReference: String,
    val paymentType: PaymentType,
    val paymentMethod: PaymentMethodModel? = null,
    val cardholderName: String? = null,
    val billingAddress: BillingAddress? = null
)
