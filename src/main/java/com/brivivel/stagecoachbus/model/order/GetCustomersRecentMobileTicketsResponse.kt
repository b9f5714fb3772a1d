/*
 * Response holding a customer's recent mobile tickets, cacheable and serializable by Java and
 * kotlinx; orderItems is filled from tickets only once, at construction, so later reassigning
 * tickets leaves it unchanged.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.cache.Cacheable
import com.brivivel.core.model.tickets.OrderItem
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class GetCustomersRecentMobileTicketsResponse(
    var tickets: Tickets? = null
) : BaseHeaderResponse(), Serializable, Cacheable {
    // Defaults to the ticket's order items when not given separately
    var orderItems: List<OrderItem> = this.tickets?.orderItems ?: listOf()

    /**
     * Always 1, whatever the number of tickets held.
     */
    override fun estimatedSizeClass(): Int = 1
}
