/*
 * Describes a journey origin as a place plus an optional walk flag, both null by default.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Origin(
    @SerialName("OriginPlace")
    var originPlace: OriginPlace? = null,
    @SerialName("AllowWalk")
    var allowWalk: Boolean? = null
) : java.io.Serializable
