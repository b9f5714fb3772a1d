/*
 * Request body whose only content is a BaseHeader built by its no-argument constructor.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class BusStopsForOxfordTubeRequest {
    val header: BaseHeader = BaseHeader()
}
