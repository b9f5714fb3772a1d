/*
 * Favourite journey record that kotlinx serialization encodes and Java serialization can also
 * write.
 */
package com.brivivel.stagecoachbus.model.customeraccount.favourite

import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded keys are the letters a, b, c and g rather than the property names; isLeaving defaults to
 * true, the other fields to null.
 */
@Serializable
class FavouriteJourney(
    @SerialName("a")
    var originLocation: SCLocation? = null,
    @SerialName("b")
    var destinationLocation: SCLocation? = null,
    @SerialName("c")
    var isLeaving: Boolean? = true,
    @SerialName("g")
    var passengerClassFilters: PassengerClassFilters? = null,
) : FavouriteData(), java.io.Serializable
