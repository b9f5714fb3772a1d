/*
 * Models the request body for applying a discount code to a basket, wrapping basket, customer and
 * code with a default header under one named JSON key.
 */
package com.brivivel.stagecoachbus.model.tickets.discounts

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Setting basketUuid, customerUuid or discountCode after construction leaves request unchanged,
 * since request copies them only once.
 */
@Serializable
data class ApplyDiscountToBasketQuery(
    @Transient var basketUuid: String? = null,
    @Transient var customerUuid: String? = null,
    @Transient var discountCode: String? = null,
) {
    // Only the wrapped request is serialized; the query fields above are transient.
    @SerialName("ApplyDiscountToMBasketRequest")
    var request: ApplyDiscountToMBasketRequest? = ApplyDiscountToMBasketRequest(basketUuid, customerUuid, discountCode)

    @Serializable
    data class ApplyDiscountToMBasketRequest(
        var basketUuid: String? = null,
        var customerUuid: String? = null,
        var discountCode: String? = null,
        val header: BaseHeader? = BaseHeader(),
    )
}
