package com.brivivel.core.model.tickets.qr

import com.brivivel.core.model.tickets.OrderItem
import kotlinx.serialization.Serializable

/**
 * Wrapper for [OrderItem].
 */
@Serializable
data class QROrderItem(
    val orderItem: OrderItem,
)
