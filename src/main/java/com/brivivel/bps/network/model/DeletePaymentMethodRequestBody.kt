/*
 * Wraps a delete request so Gson writes it under the DeletePaymentMethodRequest key.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class DeletePaymentMethodRequestBody(
    @field:SerializedName("DeletePaymentMethodRequest")
    val deletePaymentMethodRequest: DeletePaymentMethodRequest
)
