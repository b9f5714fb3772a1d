/*
 * Describes one trip for both kotlinx and Java serialization, with every field defaulted so JSON
 * payloads missing any key still decode.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * Service defaults to a new Service() instance rather than null, so it stays non-null unless the
 * payload explicitly sets it null.
 */
@KSerializable
data class Trip(
    @SerialName("TripId") var tripId:Int? = null,
    @SerialName("Description") var description: String? = null,
    @SerialName("Direction") var direction: String? = null,

    @SerialName("Service") var service:Service? = Service(),
    @SerialName("DestinationBoard") var destinationBoard: String? = null,
    @SerialName("Trunk") var trunk: Boolean = false,
    @SerialName("ServiceRef") var serviceRef: String? = null,
    @SerialName("TripStops") var tripStopsWrapper: TripStops? = null
):Serializable
