/*
 * Holds one facility name read from "FacilityName"; when that field is absent, name stays null.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FacilityWrapper(
    @SerialName("FacilityName")
    var name: String? = null
) : java.io.Serializable
