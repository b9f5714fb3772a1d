/*
 * Serializable enum with two payment method kinds: card and PayPal.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethodType { CARD, PAYPAL }
