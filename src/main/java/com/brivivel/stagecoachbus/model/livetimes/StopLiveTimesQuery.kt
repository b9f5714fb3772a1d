/*
 * Serializable query wrapping a StopMonitorRequest, whose serialized field name is
 * "StopMonitorRequest" rather than the property name.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StopLiveTimesQuery(@SerialName("StopMonitorRequest") private val request: StopMonitorRequest)
