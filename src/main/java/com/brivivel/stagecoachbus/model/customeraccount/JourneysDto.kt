/*
 * Wraps the list of journey records, read from the serialized field named "journey".
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class JourneysDto(
    @SerialName("journey")
    var journeys: ArrayList<JourneyDto>? = null
)
