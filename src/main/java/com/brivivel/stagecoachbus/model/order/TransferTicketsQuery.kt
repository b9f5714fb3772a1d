/*
 * Wraps one transfer request, which may be null, under the "TransferTicketsRequest" key.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransferTicketsQuery(
    @SerialName("TransferTicketsRequest")
    var request: TransferTicketsRequest?,
)
