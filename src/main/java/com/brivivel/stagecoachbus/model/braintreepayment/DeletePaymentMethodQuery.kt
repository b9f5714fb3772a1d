/*
 * Wraps a payment-method deletion request so that it serializes under the field name
 * "DeletePaymentMethodRequest" instead of the property name.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeletePaymentMethodQuery(
        @SerialName("DeletePaymentMethodRequest")
        val request: DeletePaymentMethodRequest
)
