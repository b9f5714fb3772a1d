/*
 * Serializable options for a stop event response: limits on earlier and later events, KML, stop
 * coordinates, nearby stops without events, and a grid.
 */
package com.brivivel.stagecoachbus.model.stopevent

import com.brivivel.stagecoachbus.model.common.Grid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java callers get overloads that omit trailing defaulted arguments, and values left at their
 * defaults are skipped when encoding unless the format encodes defaults.
 */
@Serializable
data class ResponseCharacteristics @JvmOverloads constructor(
	@SerialName("MaxEarlierEvents")
	var maxEarlierEvents: MaxEvents? = null,
	@SerialName("MaxLaterEvents")
	var maxLaterEvents: MaxEvents? = null,
	@SerialName("GenerateKML") var generateKML: Boolean = false,
	@SerialName("StopCoordinates") var stopCoordinates: Boolean = true,
	@SerialName("IncludeNearbyStopsWithNoEvents")
	var includeNearbyStopsWithNoEvents: Boolean = true,
	@SerialName("Grid") var grid: Grid = Grid(),
)
