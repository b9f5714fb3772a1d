/*
 * Wraps the Stop list; StopEventResult attaches the matching events to each entry.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopsWrapper(@SerialName("Stop") var stop: List<Stop>? = null)
