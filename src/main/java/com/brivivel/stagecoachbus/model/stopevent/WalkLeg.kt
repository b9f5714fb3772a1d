/*
 * Deserializes a walk leg from its Place and LegPath keys; a missing key leaves that field null.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalkLeg(
	@SerialName("Place")
	var place: Place? = null,
	@SerialName("LegPath")
	var legPath: LegPath? = null
)
