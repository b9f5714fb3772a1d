/*
 * Turns Google Pay, PayPal and card payment sources into PaymentMethodItem rows. It fills the text
 * from strings or payment details and picks icon and image-description resources.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context
import com.brivivel.bps.network.model.PaymentMethod
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.braintreepayment.PaymentMethodDetail

class PaymentMethodItemMapper(private val context: Context) {

    /**
     * The Google Pay item has a fixed uuid constant and empty secondary text, and its image
     * description reuses its label string.
     */
    fun createGooglePayItem() =
            PaymentMethodItem(
                paymentType = PaymentMethodItem.PaymentType.GOOGLE_PAY,
                primaryText = context.getString(R.string.payment_google_pay),
                imageDescriptionResId = R.string.payment_google_pay,
                imageResId = R.drawable.card_payertime,
                uuid = "GOOGLE_PAY_UUID")

    fun createPayPalItem(paymentMethodDetail: PaymentMethodDetail) =
        PaymentMethodItem(
            paymentType = PaymentMethodItem.PaymentType.PAYPAL,
            primaryText = paymentMethodDetail.emailAddress,
            imageDescriptionResId = R.string.braintree_paypal,
            imageResId = R.drawable.card_paypal,
            uuid = paymentMethodDetail.paymentMethodUuid
        )

    /**
     * The card item starts as a default item and is mutated field by field. A null cardholder name
     * becomes an empty string.
     */
    fun createCardItem(paymentMethod: PaymentMethod) =
        PaymentMethodItem().also {
            it.paymentType = PaymentMethodItem.PaymentType.CARD
            it.primaryText = paymentMethod.cardDetails.cardholderName ?: ""

            // A cardType of "001" picks the Visa drawable and string, and "002" picks the
            // Mastercard ones. Any other code falls back to the generic card resources.
            when (paymentMethod.cardDetails.cardType) {
                "001" -> {
                    it.imageResId = R.drawable.card_visa
                    it.imageDescriptionResId = R.string.card_issuer_visa
                }
                "002" -> {
                    it.imageResId = R.drawable.card_master
                    it.imageDescriptionResId = R.string.card_issuer_mastercard
                }
                else -> {
                    it.imageResId = R.drawable.card_generic
                    it.imageDescriptionResId = R.string.card_issuer_generic
                }
            }
            // The masked number becomes the secondary line, and the expiry flag is carried over so
            // the list can mark expired cards.
            it.secondaryText = paymentMethod.cardDetails.maskedNumber
            it.isExpired = paymentMethod.cardDetails.isExpired
            it.uuid = paymentMethod.paymentMethodUuid
        }

    companion object
}
