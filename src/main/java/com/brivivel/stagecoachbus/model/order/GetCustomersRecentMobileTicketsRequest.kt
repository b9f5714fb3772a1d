/*
 * Request payload nested in GetCustomersRecentMobileTicketsQuery, naming the customer and
 * optionally a product code; header defaults to BaseHeader().
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class GetCustomersRecentMobileTicketsRequest(
    val customerUuid: String,
    val productCode: String?,
    val header: BaseHeader = BaseHeader()
)
