/*
 * Wraps a vault-store request so it serializes nested under one named key.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorePaymentMethodInVaultQuery(
    @SerialName("StorePaymentMethodInVaultRequest")
    val request: StorePaymentMethodInVaultRequest
)
