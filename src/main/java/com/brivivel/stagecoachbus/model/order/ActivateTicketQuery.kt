/*
 * Wraps an activation request so it serializes under the "ActivateTicketRequest" key.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateTicketQuery(
    @SerialName("ActivateTicketRequest")
    var request: ActivateTicketRequest
)
