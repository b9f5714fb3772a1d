/*
 * Models a ticket-transfer reply, where result defaults to false when the payload omits it.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class TransferTicketsResponse(
    var result: Boolean = false
) : BaseHeaderResponse()
