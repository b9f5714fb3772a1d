/*
 * Promotion lookup result: extends BaseHeaderResponse and adds promotedProduct, which may be null.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetPromotionResponse (
    val promotedProduct : String?
) : BaseHeaderResponse()
