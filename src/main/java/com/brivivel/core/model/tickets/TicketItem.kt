/*
 * Wraps one optional Ticket, serializable by kotlinx.serialization and Java serialization.
 */
package com.brivivel.core.model.tickets

import kotlinx.serialization.Serializable

@Serializable
data class TicketItem(
    var ticket: Ticket? = null

) : java.io.Serializable
