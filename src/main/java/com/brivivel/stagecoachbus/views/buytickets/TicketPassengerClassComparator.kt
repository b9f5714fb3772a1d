/*
 * Sorts tickets by the string form of their passenger class; any element that is not a Ticket
 * makes the cast throw.
 */
package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.core.model.tickets.Ticket

import kotlin.comparisons.compareValues

class TicketPassengerClassComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as Ticket).ticketPassengerClass.toString(), (b as Ticket).ticketPassengerClass.toString())
}
