/*
 * Holds a list of Destination items serialized under the key Destination, empty by default.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import java.io.Serializable

@kotlinx.serialization.Serializable
data class Destinations (

    @SerialName("Destination")
    var destination: ArrayList<Destination> = arrayListOf()

) : Serializable
