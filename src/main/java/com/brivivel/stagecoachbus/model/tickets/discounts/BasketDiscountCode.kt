/*
 * A serializable discount code whose type is always reported as BASKET.
 */
package com.brivivel.stagecoachbus.model.tickets.discounts

import kotlinx.serialization.Serializable

@Serializable
class BasketDiscountCode() : DiscountCode(), java.io.Serializable {
    override val discountType: String? get() = "BASKET"
}
