/*
 * Holds the order returned by a receipt lookup on top of BaseHeaderResponse, and marks it
 * cacheable with an estimated size class of 1.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.cache.Cacheable
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import java.io.Serializable

@kotlinx.serialization.Serializable
class GetOrderReceiptResponse(
    var order: Order
) : BaseHeaderResponse(), Serializable, Cacheable {

    override fun estimatedSizeClass() = 1

}
