/*
 * Serializable wrapper around an order item list that stays null when missing from input.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.model.tickets.OrderItem
import kotlinx.serialization.Serializable

@Serializable
data class OrderItems(
    var orderItem: List<OrderItem>? = null,
)
