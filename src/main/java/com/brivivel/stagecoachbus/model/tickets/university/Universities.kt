/*
 * Holds the list of universities, serialized under the key "university" rather than the property
 * name.
 */
package com.brivivel.stagecoachbus.model.tickets.university

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Universities(@SerialName("university") val universities: List<University>)
