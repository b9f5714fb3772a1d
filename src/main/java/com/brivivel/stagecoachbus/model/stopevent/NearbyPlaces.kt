/*
 * Wraps the serialized "Place" list of nearby places; the list may be null.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NearbyPlaces(
    @SerialName("Place") var place: List<NearbyPlace>?,
)
