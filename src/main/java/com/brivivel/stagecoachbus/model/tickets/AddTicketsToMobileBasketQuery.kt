/*
 * Builds the serializable payload for adding tickets to a mobile basket. The Builder starts with
 * an empty request, its setters fill in the basket and customer identifiers, and its add methods
 * append plain ticket uuids to Tickets or uuid/code pairs to DynamicTickets, creating each
 * container on first use. build returns the same query instance the builder keeps mutating, so
 * builder calls made after build still change it.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddTicketsToMobileBasketQuery {

    /**
     * The request is serialized under the key AddTicketsToMobileBasketRequest.
     */
    @SerialName("AddTicketsToMobileBasketRequest")
    var request: AddTicketsToMobileBasketRequest? = null

    @Serializable
    data class AddTicketsToMobileBasketRequest(
        var basketUuid: String? = null,
        var customerUuid: String? = null,
        var tickets: Tickets? = null,
        var dynamicTickets: DynamicTickets? = null,
        var productCode: String? = null,
        var durationCategoryCode: DurationCategoryCode? = null,
        var passengerClassCode: PassengerClass.Code? = null,
        var header: BaseHeader? = BaseHeader()
    ) {
        /**
         * A null uuid is ignored. Otherwise an empty Tickets list is created if none exists, and
         * the uuid is appended, with duplicates kept.
         */
        fun addTicketUuid(ticketUuid: String?) {
            if (ticketUuid != null) {
                if (this.tickets == null) this.tickets =
                    Tickets(arrayListOf())
                this.tickets?.ticketUuid?.add(ticketUuid)
            }
        }

        /**
         * Appends every uuid in the given order. A null list adds nothing and leaves tickets
         * unset.
         */
        fun addTicketUuid(ticketsUuids: List<String>?) {
            if (ticketsUuids != null) {
                if (this.tickets == null) this.tickets =
                    Tickets(arrayListOf())
                this.tickets?.ticketUuid?.addAll(ticketsUuids)
            }
        }

        /**
         * Both values must be non-null, so ("u1", null) leaves dynamicTickets unchanged. An
         * accepted pair becomes one DynamicTicket.
         */
        fun addSingleTicket(ticketUuid: String?, ticketCode: String?) {
            if (ticketUuid != null && ticketCode != null) {
                if (this.dynamicTickets == null) this.dynamicTickets =
                    DynamicTickets(arrayListOf())
                this.dynamicTickets?.dynamicTicket?.add(
                    DynamicTicket(
                        ticketUuid,
                        ticketCode
                    )
                )
            }
        }
    }

    @Serializable
    data class Tickets(var ticketUuid: MutableList<String>? = null)

    @Serializable
    data class DynamicTickets(var dynamicTicket: MutableList<DynamicTicket>? = null)

    @Serializable
    data class DynamicTicket(val ticketUuid: String, val ticketCode: String)

    companion object {

        class Builder {

            var query = AddTicketsToMobileBasketQuery()

            /**
             * The request is created here so that the setters' safe calls on query.request reach
             * an object instead of silently doing nothing.
             */
            init {
                query.request = AddTicketsToMobileBasketRequest()
            }

            fun basketUuid(basketUuid: String?) = apply { query.request?.basketUuid = basketUuid }

            fun customerUuid(customerUuid: String?) =
                apply { query.request?.customerUuid = customerUuid }

            fun addSingleTicket(ticketUuid: String?, ticketCode: String?) =
                apply { query.request?.addSingleTicket(ticketUuid, ticketCode) }

            fun addTicketUuid(ticketUuid: String?) = apply { query.request?.addTicketUuid(ticketUuid) }

            fun addTicketUuidAsList(ticketUuid: List<String>) = apply {
                query.request?.addTicketUuid(ticketUuid)
            }

            fun build() = query
        }
    }

}
