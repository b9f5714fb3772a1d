/*
 * Serializable container for a nullable list of Itinerary records, decoded with
 * kotlinx.serialization.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.Serializable

@Serializable
class ItinerariesList(
    var itinerary: List<Itinerary>?,
)
