/*
 * Holds ticket groups read from the serialized key ticketGroup; the list is nullable, so callers
 * must handle null.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TicketGroupList (
    @SerialName("ticketGroup")var ticketGroups: List<TicketGroup>?
)
