/*
 * Promotion lookup payload: callers supply only locationCode, while retailOperationCode and header
 * default to BuildUtils.RETAIL_OPERATION and a new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import com.brivivel.stagecoachbus.utils.BuildUtils
import kotlinx.serialization.Serializable

@Serializable
data class GetPromotionRequest (
    val locationCode : String,
    val retailOperationCode : String = BuildUtils.RETAIL_OPERATION,
    val header : BaseHeader = BaseHeader()
)
