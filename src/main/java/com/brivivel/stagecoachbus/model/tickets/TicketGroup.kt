/*
 * Holds one ticket group's descriptive text and its tickets, and can be serialized by kotlinx and
 * by Java and stored in a cache. The init block gathers passenger tickets from the fulfilment
 * groups into tickets. The copy constructor builds a fresh list of cloned tickets, while clone
 * makes a shallow copy.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.cache.Cacheable
import com.brivivel.core.model.tickets.Ticket
import kotlinx.serialization.Serializable

@Serializable
data class TicketGroup(
    var ticketName: String? = null,
    var ticketPassengerClass: String? = null,
    var ticketProductType: String? = null,
    var ticketUsageType: String? = null,
    var ticketValidityDescription: String? = null,
    var ticketZoneMap: String? = null,
    var termsAndConditions: String? = null,
    var ticketDiscountCardDescription: String? = null,
    var isRecurring: Boolean? = null,
    var mobileTermsAndConditions: String? = null,
    var fulfilmentSalesChannelsGroupsList: FulfilmentSalesChannelsGroups? = null,

    var tickets: Tickets? = Tickets()
) : java.io.Serializable, Cacheable, Cloneable {
    /**
     * Runs on every construction. The copy constructor passes no fulfilment groups, so it adds
     * nothing there.
     */
    init {
        // Collect the passenger tickets of every fulfilment group into tickets
        fulfilmentSalesChannelsGroupsList?.fulfilmentSalesChannelsGroupsList?.forEach {
            it.passengersTicketsList?.passengerTicket?.let { passengerTicket ->
                tickets?.ticket?.addAll(passengerTicket)
            }
        }
    }

    /**
     * Copies the given [TicketGroup], cloning each of its tickets.
     * The fulfilment sales channel groups are not copied.
     */
    constructor(ticketGroup: TicketGroup) : this() {
        this.ticketName = ticketGroup.ticketName
        this.ticketPassengerClass = ticketGroup.ticketPassengerClass
        this.ticketProductType = ticketGroup.ticketProductType
        this.ticketUsageType = ticketGroup.ticketUsageType
        this.ticketValidityDescription = ticketGroup.ticketValidityDescription
        this.ticketZoneMap = ticketGroup.ticketZoneMap
        this.termsAndConditions = ticketGroup.termsAndConditions
        this.ticketDiscountCardDescription = ticketGroup.ticketDiscountCardDescription
        this.isRecurring = ticketGroup.isRecurring
        this.mobileTermsAndConditions = ticketGroup.mobileTermsAndConditions
        this.tickets = Tickets()

        ticketGroup.tickets?.ticket?.forEach {
            // Cloning each ticket means changing the copy's tickets leaves the source's tickets
            // untouched.
            this.tickets?.ticket?.add(it.clone() as Ticket)
        }
    }

    /**
     * Object.clone is shallow, so the clone shares the same tickets instance with this group.
     */
    public override fun clone(): Any = super.clone()

    /**
     * Yields 1 when tickets or its list is null, and 0 for an empty list.
     */
    override fun estimatedSizeClass() = tickets?.ticket?.size ?: 1

}
