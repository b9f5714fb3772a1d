/*
 * Serializable response carrying a nullable bus stop list plus the fields inherited from
 * BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
class BusStopsForOxfordTubeResponse(
    val busStopList: BusStopList?
) : BaseHeaderResponse()
