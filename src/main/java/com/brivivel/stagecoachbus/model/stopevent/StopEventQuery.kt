/*
 * Holds a serializable stop-event request whose properties map to capitalised JSON keys; only
 * requestId is required.
 */
package com.brivivel.stagecoachbus.model.stopevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopEventQuery @JvmOverloads constructor(
    @SerialName("RequestId") val requestId: String,
    @SerialName("Departure") var departure: Departure? = null,

    @SerialName("NearbyPlaces") var nearbyPlaces: NearbyPlaces? = null,
    @SerialName("Stops") var stops: Stops? = null,

    @SerialName("Walking") var walking: Walking = Walking(),
    @SerialName("ResponseCharacteristics") var responseCharacteristics: ResponseCharacteristics = ResponseCharacteristics(
        MaxEvents(10),
        MaxEvents(20)
    ),
    @SerialName("Restrictions") var restrictions: Restrictions = Restrictions()
)
