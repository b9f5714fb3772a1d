/*
 * Wraps the duration category list; SerialName maps the singular serialized key
 * ticketDurationCategory onto the plural property.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketDurationCategories(@SerialName("ticketDurationCategory") val ticketDurationCategories : List<DurationCategory>)
