/*
 * Names the stored payment method to remove, along with the request header.
 */
package com.brivivel.bps.network.model

data class DeletePaymentMethodRequest(
    val paymentMethodUuid: String,
    val header: Header
)
