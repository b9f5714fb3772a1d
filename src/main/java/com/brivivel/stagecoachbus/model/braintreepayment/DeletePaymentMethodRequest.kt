/*
 * Holds the UUID of the payment method to delete; the header falls back to a newly built
 * BaseHeader when the caller omits it.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class DeletePaymentMethodRequest(
        val paymentMethodUuid: String,
        val header: BaseHeader = BaseHeader()
)
