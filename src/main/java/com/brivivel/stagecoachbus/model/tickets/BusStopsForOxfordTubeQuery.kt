/*
 * Top-level query body that nests one request object, created with its defaults.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BusStopsForOxfordTubeQuery {
    /**
     * Serialized under the key GetBusStopsForOxfordTubeRequest instead of the property name.
     */
    @SerialName("GetBusStopsForOxfordTubeRequest")
    val request: BusStopsForOxfordTubeRequest = BusStopsForOxfordTubeRequest()
}
