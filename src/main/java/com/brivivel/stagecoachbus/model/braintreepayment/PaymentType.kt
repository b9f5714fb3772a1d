/*
 * Lists payment types, serialized as a short code rather than the constant name.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentType {
    @SerialName("pp")
    Paypal
}
