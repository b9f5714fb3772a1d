package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.Serializable

/**
 * Target arrival time.
 *
 */
@Serializable
data class TargetArrivalTime (

    var value: String? = null
) : java.io.Serializable
