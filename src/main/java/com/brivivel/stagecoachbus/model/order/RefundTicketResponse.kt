/*
 * Holds a refund result flag alongside the fields inherited from BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

/**
 * A payload without result decodes with result set to false.
 */
@Serializable
data class RefundTicketResponse(
    val result: Boolean = false
) : BaseHeaderResponse()
