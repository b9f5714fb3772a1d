/*
 * Builds the request for removing a discount code from a basket: the caller's basket id and code
 * go into a nested request object, which alone is serialized.
 */
package com.brivivel.stagecoachbus.model.tickets.discounts

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The request is built once at construction, so assigning basketUuid or discountCode afterwards
 * does not change what is sent.
 */
@Serializable
data class RemoveDiscountFromBasketQuery(
    @Transient
    var basketUuid: String? = null,
    @Transient
    var discountCode: String? = null
) {
    // Only the request is serialized; it is built from the transient query fields.
    @SerialName("RemoveDiscountFromMBasketRequest")
    var request: RemoveDiscountFromBasketRequest? = RemoveDiscountFromBasketRequest(
        basketUuid = basketUuid,
        discountCode = discountCode,
    )

    /**
     * Holds the basket id, discount code and a header that defaults to a new BaseHeader.
     */
    @Serializable
    data class RemoveDiscountFromBasketRequest(
        var basketUuid: String? = null,
        var discountCode: String? = null,
        val header: BaseHeader? = BaseHeader(),
    )
}
