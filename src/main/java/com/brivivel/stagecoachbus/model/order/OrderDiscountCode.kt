/*
 * Discount code applied to an order; discountAmount defaults to zero and the text fields to null.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.Serializable

@Serializable
data class OrderDiscountCode(
    var discountCode: String? = null,
    var discountDescription: String? = null,
    var discountAmount: Float = 0f,
)
