/*
 * Holds the display data for one payment option in a list. typeForAnalytics maps the option's type
 * to a BraintreePaymentMethod value, and both FREE and a null type give NONE.
 */
package com.brivivel.stagecoachbus.logic

data class PaymentMethodItem(
        var paymentType: PaymentType? = null,
        var primaryText: String = "",
        var secondaryText: String = "",
        var imageDescriptionResId: Int = 0,
        var imageResId: Int = 0,
        var uuid: String? = null,
        var isExpired: Boolean = false) {

    val typeForAnalytics get() = when (paymentType) {
        PaymentType.CARD -> BraintreePaymentMethod.CARD
        PaymentType.PAYPAL -> BraintreePaymentMethod.PAYPAL
        PaymentType.GOOGLE_PAY -> BraintreePaymentMethod.GOOGLE_PAY
        else -> BraintreePaymentMethod.NONE
    }.value

    enum class PaymentType {
        CARD, PAYPAL, GOOGLE_PAY, FREE
    }
}
