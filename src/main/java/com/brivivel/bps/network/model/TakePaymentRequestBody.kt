/*
 * Wraps the TakePaymentModel as the one keyed object takePayment-json sends.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class TakePaymentRequestBody(
    @field:SerializedName("TakePaymentRequest")
    val takePaymentModel: TakePaymentModel
)
