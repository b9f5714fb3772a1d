/*
 * Carries an optional total distance stored as TotalDistance, left null when the input omits it.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegPath(
    @SerialName("TotalDistance")
    var totalDistance: Int? = null
)
