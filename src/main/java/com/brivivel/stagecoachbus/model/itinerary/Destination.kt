/*
 * Holds an itinerary's destination place and a walking flag, mapped to JSON keys and
 * Java-serializable.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let either key be absent when decoding.
 */
@Serializable
data class Destination(
    @SerialName("DestinationPlace")
    var destinationPlace: DestinationPlace? = null,
    @SerialName("AllowWalk")
    var allowWalk: Boolean? = null
) : java.io.Serializable
