package com.brivivel.bps.network.model

import D4.c_2

/**
 * Holds one DeletePaymentMethodRequest, annotated with the capitalised name
 * "DeletePaymentMethodRequest".
 */
data class DeletePaymentMethodRequestBody(
    @field:c_2("DeletePaymentMethodRequest")
    val deletePaymentMethodRequest: DeletePaymentMethodRequest
)
