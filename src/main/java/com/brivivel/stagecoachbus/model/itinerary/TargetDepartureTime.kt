package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.Serializable

/**
 * Target departure time.
 *
 */
@Serializable
data class TargetDepartureTime (

    var value: String? = null
) : java.io.Serializable
