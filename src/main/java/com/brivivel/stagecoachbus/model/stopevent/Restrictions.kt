/*
 * Serializable restriction settings, mapped to the PascalCase JSON keys SingleEventPerTrip and
 * IncludedServices.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to false and null.
 */
@Serializable
data class Restrictions(
    @SerialName("SingleEventPerTrip") var singleEventPerTrip: Boolean = false,
    @SerialName("IncludedServices") var includedServices: IncludedServices? = null
)
