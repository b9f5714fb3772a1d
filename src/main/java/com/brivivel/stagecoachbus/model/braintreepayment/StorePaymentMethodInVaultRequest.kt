/*
 * Holds the data for storing a payment method in a vault; every field except the header is
 * nullable but has no default, so callers must pass each one.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class StorePaymentMethodInVaultRequest(
    val customerUuid: String?,
    val billingAddress: PaymentMethodBillingAddress?,
    val deviceData: String?,
    val paymentMethodNonce : String?,
    val emailAddress: String?,
    val cardholderName : String?,
    val paymentMethodType:  PaymentMethodType?,
    val header: BaseHeader = BaseHeader()
)
