/*
 * Groups an optional target arrival time with two optional itinerary strings; each stays null
 * unless its capitalized serial key is present on decode.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Arrival(
    @SerialName("TargetArrivalTime")
    var targetArrivalTime: TargetArrivalTime? = null,
    @SerialName("AfterItinerary")
    var afterItinerary: String? = null,
    @SerialName("BeforeItinerary")
    var beforeItinerary: String? = null
):java.io.Serializable
