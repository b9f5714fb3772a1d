/*
 * Serializable walking limit read from the MaxWalkDistance key, which defaults to 400 when absent.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Walking(
	@SerialName("MaxWalkDistance")
	var maxWalkDistance: Int = 400
)
