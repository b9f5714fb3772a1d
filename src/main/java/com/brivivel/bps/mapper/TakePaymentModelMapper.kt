/*
 * Builds the take-payment body for each of four payment types. Each builder fills header,
 * customer, basket and merchant reference, then fixes the PaymentType to match the
 * PaymentMethodModel subclass it accepts, so a stored card can never be sent as NEW_PAYMENT;
 * header() reads both strings on every call.
 */
package com.brivivel.bps.mapper

import com.brivivel.bps.network.BpsStringKeys
import com.brivivel.bps.network.ResourceProvider
import com.brivivel.bps.network.model.BillingAddress
import com.brivivel.bps.network.model.Header
import com.brivivel.bps.network.model.PaymentMethodModel
import com.brivivel.bps.network.model.PaymentType
import com.brivivel.bps.network.model.TakePaymentModel

/**
 * Builds the take-payment body of each payment type, with the request header read from the
 * module's strings.
 */
class TakePaymentModelMapper(private val resourceProvider: ResourceProvider) {

    /**
     * New card: the only builder that sets cardholderName, passed by position ahead of the billing
     * address.
     */
    fun newCardPayment(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
        paymentMethod: PaymentMethodModel.NewCardPayment,
        cardholderName: String,
        billingAddress: BillingAddress,
    ) = TakePaymentModel(
        header(), customerUuid, basketUuid, merchantReference, PaymentType.NEW_PAYMENT,
        paymentMethod, cardholderName, billingAddress
    )

    /**
     * Stored card: no name or address, so both stay null.
     */
    fun existingCardPayment(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
        paymentMethod: PaymentMethodModel.StoredCardPayment,
    ) = TakePaymentModel(
        header(), customerUuid, basketUuid, merchantReference, PaymentType.EXISTING_PAYMENT, paymentMethod
    )

    /**
     * Google Pay: the billing address is named because cardholderName, which comes before it,
     * stays null.
     */
    fun googlePayPayment(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
        paymentMethod: PaymentMethodModel.GooglePayPayment,
        billingAddress: BillingAddress,
    ) = TakePaymentModel(
        header(), customerUuid, basketUuid, merchantReference, PaymentType.NONCE_DIGITAL_PAYMENT,
        paymentMethod, billingAddress = billingAddress
    )

    /**
     * Zero-cost basket: payment method, name and address all stay null, as the model requires.
     */
    fun zeroCostPayment(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
    ) = TakePaymentModel(header(), customerUuid, basketUuid, merchantReference, PaymentType.ZERO_PAYMENT)

    private fun header() = Header(
        resourceProvider.getString(BpsStringKeys.HEADER_FIRST_KEY),
        resourceProvider.getString(BpsStringKeys.HEADER_SECOND_KEY)
    )
}
