/*
 * Names the customer and order item whose ticket a refund is asked for.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * The header defaults to a new BaseHeader() when not given.
 */
@Serializable
data class RefundTicketRequest(
    val customerUuid: String,
    val orderItemUuid: String,
    val header: BaseHeader = BaseHeader()
)
