/*
 * Wraps the serialized "Location" array of SCLocation entries; the list is null when the key is
 * absent.
 */
package com.brivivel.stagecoachbus.model.location

import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Locations(@SerialName("Location") var location: ArrayList<SCLocation>? = null)
