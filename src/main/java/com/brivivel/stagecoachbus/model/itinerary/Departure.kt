/*
 * Carries departure timing for itinerary data, mapped to capitalised JSON keys through
 * kotlinx.serialization and also Java-serializable.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys still decode.
 */
@Serializable
data class Departure(
    @SerialName("TargetDepartureTime")
    var targetDepartureTime: TargetDepartureTime? = null,
    @SerialName("AfterItinerary")
    var afterItinerary: String? = null,
    @SerialName("BeforeItinerary")
    var beforeItinerary: String? = null
) : java.io.Serializable
