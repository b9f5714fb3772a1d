/*
 * Builds the body of a request that adds corporate tickets to a mobile basket, serialized with
 * kotlinx.serialization. The Builder starts from an empty query and writes straight into its
 * nested request, so customer, basket and ticket values live only there. Ticket lists are created
 * on the first add and appended to afterwards.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.brivivel.stagecoachbus.model.common.BaseHeader
import com.brivivel.stagecoachbus.model.tickets.AddTicketsToMobileBasketQuery
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AddCorporateTicketsToMobileBasketQuery(
    @Transient private var customerUuid: String? = null,
    @Transient private var basketUuid: String? = null,
    @Transient private var tickets: Tickets? = null,
    @Transient private var dynamicTickets: DynamicTickets? = null) {

    /**
     * The serialized object has one key, holding the request together with a default header.
     */
    @SerialName("AddCorporateTicketsToMobileBasketRequest")
    var request = AddCorporateTicketsToMobileBasketRequest(customerUuid, basketUuid, tickets, dynamicTickets)

    @Serializable
    data class AddCorporateTicketsToMobileBasketRequest(
        var customerUuid: String? = null,
        var basketUuid: String? = null,
        var tickets: Tickets? = null,
        var dynamicTickets: DynamicTickets? = null,
        val header: BaseHeader = BaseHeader()) {
        fun addSingleTicket(ticketUuid: String, ticketCode: String) {
            // If there is no list yet, or the wrapper exists but its list is null, a new
            // one-element wrapper replaces it, so an earlier wrapper is discarded.
            if (this.dynamicTickets?.dynamicTicket != null) {
                this.dynamicTickets?.dynamicTicket?.add(AddTicketsToMobileBasketQuery.DynamicTicket(ticketUuid, ticketCode))
            } else {
                this.dynamicTickets = DynamicTickets(arrayListOf(AddTicketsToMobileBasketQuery.DynamicTicket(ticketUuid, ticketCode)))
            }
        }

        fun addTicketUuid(ticketUuid: String) {
            // Follows the same rule: append to the existing list, otherwise start a new list
            // holding this uuid.
            if (this.tickets?.ticketUuid != null) {
                this.tickets?.ticketUuid?.add(ticketUuid)
            } else {
                this.tickets = Tickets(arrayListOf(ticketUuid))
            }
        }
    }

    class Builder {
        val query: AddCorporateTicketsToMobileBasketQuery = AddCorporateTicketsToMobileBasketQuery()

        /**
         * Returns the same instance the Builder mutates, with no copy, so calls made after build
         * still change it.
         */
        fun build(): AddCorporateTicketsToMobileBasketQuery {
            return query
        }

        fun addSingleTicket(ticketUuid: String, ticketCode: String): Builder {
            query.request.addSingleTicket(ticketUuid, ticketCode)
            return this
        }

        fun addTicketUuid(ticketUuid: String): Builder {
            query.request.addTicketUuid(ticketUuid)
            return this
        }

        /**
         * A null argument clears any earlier value.
         */
        fun customerUuid(customerUuid: String?): Builder {
            query.request.customerUuid = customerUuid
            return this
        }

        fun basketUuid(basketUuid: String?): Builder {
            query.request.basketUuid = basketUuid
            return this
        }
    }
}
