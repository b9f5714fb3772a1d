/*
 * Wraps a list of OTBusStop entries; busStops has no default, so decoding requires it.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.Serializable

@Serializable
class BusStopList(
    val busStops: List<OTBusStop>
)
