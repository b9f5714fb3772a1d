/*
 * Wraps one CompletePaymentModel as the single keyed object the complete-payment call sends.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class CompletePaymentRequestBody(
    @field:SerializedName("CompletePaymentRequest")
    val completePaymentModel: CompletePaymentModel
)
