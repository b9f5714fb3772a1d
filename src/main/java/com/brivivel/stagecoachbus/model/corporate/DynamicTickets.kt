/*
 * Serializable wrapper around a nullable, mutable list of
 * AddTicketsToMobileBasketQuery.DynamicTicket entries, which defaults to null.
 */
package com.brivivel.stagecoachbus.model.corporate

import com.brivivel.stagecoachbus.model.tickets.AddTicketsToMobileBasketQuery
import kotlinx.serialization.Serializable

@Serializable
data class DynamicTickets(
    var dynamicTicket:ArrayList<AddTicketsToMobileBasketQuery.DynamicTicket>? = null,

    )
