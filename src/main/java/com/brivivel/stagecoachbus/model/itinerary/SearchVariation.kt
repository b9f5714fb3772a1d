/*
 * Groups a search variation id with transfer and walking settings for serialization.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchVariation(
    @SerialName("SearchVariationId")
    var searchVariationId: String = "Balanced",
    @SerialName("Transfers")
    var transfers: Transfers = Transfers(),
    @SerialName("Walking")
    var walking: Walking = Walking()
) : java.io.Serializable
