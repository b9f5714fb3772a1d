/*
 * A serializable holder for the stop labels read from the StopLabel key.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Stops(
        @SerialName("StopLabel") var stopLabel: List<String>?)
