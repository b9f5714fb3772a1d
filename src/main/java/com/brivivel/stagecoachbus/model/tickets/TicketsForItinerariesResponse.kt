/*
 * Serializable response that adds a nullable itineraries list to BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The itinerariesList JSON key fills a mutable field that may hold null.
 */
@Serializable
class TicketsForItinerariesResponse(
    @SerialName("itinerariesList")
    var itinerariesList: ItinerariesList?
) : BaseHeaderResponse()
