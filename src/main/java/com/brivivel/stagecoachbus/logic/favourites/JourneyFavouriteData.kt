/*
 * Holds a saved journey favourite: optional start and end locations, a time flag, display texts
 * and passenger counts.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is encoded under a one-letter key from a to g, and no key uses d.
 */
@Serializable
internal class JourneyFavouriteData(
    @SerialName("a")
    val origin: SCLocation?,
    @SerialName("b")
    val destination: SCLocation?,
    @SerialName("c")
    val defaultTime: Boolean,
    @SerialName("e")
    val originDescription: String,
    @SerialName("f")
    val destinationDescription: String,
    @SerialName("g")
    val passengerDescription: PassengerDescription,
)
