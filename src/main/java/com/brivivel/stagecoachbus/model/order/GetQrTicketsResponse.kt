/*
 * Response model pairing QR order items with survey eligibility on top of BaseHeaderResponse; both
 * properties are null when missing from input.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.core.model.tickets.qr.QROrderItem
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetQrTicketsResponse(
    var orderItems: List<QROrderItem>? = null,
    val canTakeSurvey: CanTakeSurvey? = null
): BaseHeaderResponse()
