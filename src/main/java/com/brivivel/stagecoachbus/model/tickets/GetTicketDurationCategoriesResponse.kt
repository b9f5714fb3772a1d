/*
 * Decoded reply to the ticket duration categories call, mapping ticketDurationCategories onto
 * categoriesObject and extending BaseHeaderResponse.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * categoriesObject has no default, so decoding fails when that key is absent.
 */
@Serializable
data class GetTicketDurationCategoriesResponse(
    @SerialName("ticketDurationCategories")
    val categoriesObject: TicketDurationCategories
) : BaseHeaderResponse()
