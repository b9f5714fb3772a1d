/*
 * Holds the list of Origin entries read from the serialized "Origin" key.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Origins(
    @SerialName("Origin")
    var origin: ArrayList<Origin> = ArrayList()
) : java.io.Serializable
