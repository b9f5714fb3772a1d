/*
 * Holds a list of groups, each pairing a ticket fulfilment type with a total price, sales channels
 * and passenger tickets, in a form that both Java serialization and kotlinx.serialization can
 * handle.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.model.tickets.Ticket
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class FulfilmentSalesChannelsGroups : Serializable {
    /**
     * Stays null, not empty, until groups are assigned.
     */
    var fulfilmentSalesChannelsGroupsList: List<FulfilmentSalesChannelsGroupsList>? = null

    /**
     * totalPrice defaults to 0f, so an unset price reads as zero instead of null.
     */
    @KSerializable
    data class FulfilmentSalesChannelsGroupsList(
            var ticketFulfilmentType: Ticket.FulfilmentType? = null,
            var totalPrice:           Float                  = 0f,
            var salesChannelList:     SalesChannels?         = null,
            var passengersTicketsList:PassengersTicketsList? = null
    ) : Serializable
    /**
     * Wraps the ticket list in its own nested object.
     */
    @KSerializable
    data class PassengersTicketsList(
            var passengerTicket: List<Ticket>? = null
    ) : Serializable
    /**
     * Wraps the sales channel list in its own nested object.
     */
    @KSerializable
    data class SalesChannels(
            var salesChannel: List<Ticket.SalesChannel>? = null
    ) : Serializable
}
