package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List of situations.
 *
 */
@Serializable
data class Situations (

    @SerialName("Situation")
    var situations: List<Situation>? = emptyList()
) : java.io.Serializable
