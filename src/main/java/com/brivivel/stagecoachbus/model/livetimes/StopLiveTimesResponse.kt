/*
 * Root of a decoded live-times reply; an absent "stopMonitors" key leaves the field null.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopLiveTimesResponse (

	@SerialName("stopMonitors") val stopMonitors : StopMonitorList? = null
)
