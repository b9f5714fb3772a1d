/*
 * Wraps one refund request so it serializes under the "RefundTicketRequest" key.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundTicketQuery(
    @SerialName("RefundTicketRequest")
    val getRefundTicketRequest: RefundTicketRequest
)
