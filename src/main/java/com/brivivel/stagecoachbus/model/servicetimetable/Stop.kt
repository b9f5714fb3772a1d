/*
 * Carries one stop's label, read from the "StopLabel" key and null when absent.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Stop(
    @SerialName("StopLabel")
    var stopLabel: String? = null
) : java.io.Serializable
