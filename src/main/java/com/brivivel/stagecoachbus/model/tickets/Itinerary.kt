/*
 * Serializable itinerary record holding a departure time kept as a raw string, its duration
 * category groups and an ID, all nullable.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.Serializable

@Serializable
class Itinerary(
    var departureDateTime: String?,
    var durationCategoryGroupsList: DurationCategoryGroupsList?,
    var itineraryId: String?,
)
