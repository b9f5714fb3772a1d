package com.brivivel.stagecoachbus.model.tickets.discounts

import kotlinx.serialization.Serializable

/**
 * Discount code for a basket item, holding the ticket price after the discount.
 */
@Serializable
@Suppress("WeakerAccess")
data class BasketItemDiscountCode(

        var discountedTicketPrice: Float = 0f

): DiscountCode(), java.io.Serializable
