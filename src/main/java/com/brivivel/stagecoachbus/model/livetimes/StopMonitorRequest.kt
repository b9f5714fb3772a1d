/*
 * Serializable request bundling look-ahead minutes, stop queries and a header.
 */
package com.brivivel.stagecoachbus.model.livetimes

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class StopMonitorRequest(
    private val lookAheadMinutes: Int? = 60,
    private val stopMonitorQueries: StopMonitorQueries? = null,
    private val header: BaseHeader = BaseHeader()
)
