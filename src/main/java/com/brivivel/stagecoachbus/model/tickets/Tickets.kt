/*
 * Wraps a mutable list of Ticket objects for both kotlinx and Java serialization.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.model.tickets.Ticket
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * The empty ArrayList default lets kotlinx decoding succeed when the ticket key is absent.
 */
@Serializable
data class Tickets(var ticket: ArrayList<Ticket> = ArrayList()) : JavaSerializable
