/*
 * Holds Service entries deserialized from the "Service" key; the list stays null when that key is
 * missing.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import com.brivivel.stagecoachbus.model.itinerary.Service
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Services(
    @SerialName("Service")
    var services: List<Service>? = null
) : java.io.Serializable
