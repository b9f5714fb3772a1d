/*
 * Ticket deactivation reply that adds no fields beyond the inherited header response.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import java.io.Serializable

@kotlinx.serialization.Serializable
class DeactivateTicketResponse : BaseHeaderResponse(), Serializable
