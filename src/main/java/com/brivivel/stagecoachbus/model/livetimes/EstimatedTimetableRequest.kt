/*
 * Serializable request holding five optional strings that default to null and a header that
 * defaults to a new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.livetimes

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class EstimatedTimetableRequest(
    private val service: String? = null,
    private val direction: String? = null,
    private val originDepartureTime: String? = null,
    private val originStopPointLabel: String? = null,
    private val operatorRef: String? = null,
    private val header: BaseHeader = BaseHeader()
)
