package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A service situation object containing the Situations.
 */
@Serializable
class ServiceSituation(

    @SerialName("Situation")
    var situation: Array<String>? = null
) : java.io.Serializable
