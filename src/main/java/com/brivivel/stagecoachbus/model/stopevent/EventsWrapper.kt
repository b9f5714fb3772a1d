/*
 * Gives the list of stop events that the API puts under the "Event" key.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventsWrapper (
    @SerialName("Event") var event: List<Event>? = null
) {
}
