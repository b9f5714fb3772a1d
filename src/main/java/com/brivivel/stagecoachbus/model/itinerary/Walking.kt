/*
 * Holds walk legs under "AllWalkLegs", defaulting to a default-constructed AllWalkLegs instead of
 * null.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Walking(
    @SerialName("AllWalkLegs")
    var allWalkLegs: AllWalkLegs = AllWalkLegs()
    ) : java.io.Serializable
