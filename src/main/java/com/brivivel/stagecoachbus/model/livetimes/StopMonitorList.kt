/*
 * Wraps the "stopMonitor" JSON array, linking the response root to each StopMonitor.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopMonitorList (

	@SerialName("stopMonitor") val stopMonitor : List<StopMonitor>? = null
)
