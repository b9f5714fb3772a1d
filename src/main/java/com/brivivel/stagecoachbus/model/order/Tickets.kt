/*
 * Wraps a list of order items, serialized under the singular key "orderItem" and empty by default.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.model.tickets.OrderItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tickets(
    @SerialName("orderItem")
    var orderItems: List<OrderItem> = emptyList()
)
