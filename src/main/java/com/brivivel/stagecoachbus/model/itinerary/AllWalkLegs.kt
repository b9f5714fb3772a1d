/*
 * Carries a single WalkCostMultiplier value, which is 3 when the key is missing on decode.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllWalkLegs(
    @SerialName("WalkCostMultiplier")
    var walkCostMultiplier: Int = 3
): java.io.Serializable
