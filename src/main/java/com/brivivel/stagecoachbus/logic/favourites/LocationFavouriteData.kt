/*
 * Pairs a saved location with a name; with no @SerialName, the encoded keys are the property
 * names.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.Serializable

@Serializable
internal class LocationFavouriteData(
    val location: SCLocation,
    val name: String,
)
