/*
 * Serializable location record: nullable precision text plus integer easting and northing, read
 * from capitalized keys.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceGeocode(
	@SerialName("Precision")
	var precision: String? = null,
	@SerialName("Easting")
	var easting: Int? = null,
	@SerialName("Northing")
	var northing: Int? = null,
)
