/*
 * One stop's label and calls; each is null when its JSON key is absent, and both stay mutable.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopMonitor (

	@SerialName("stopPointLabel") var stopPointLabel : String? = null,
	@SerialName("monitoredCalls") var monitoredCalls : MonitoredCalls? = null
)
