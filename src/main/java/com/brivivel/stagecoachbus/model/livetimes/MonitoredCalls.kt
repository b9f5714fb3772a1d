/*
 * Serializable holder for an optional list of monitored calls, defaulting to null.
 */
package com.brivivel.stagecoachbus.model.livetimes

import kotlinx.serialization.Serializable

@Serializable
data class MonitoredCalls(
    var monitoredCall: List<MonitoredCall>? = null
)
