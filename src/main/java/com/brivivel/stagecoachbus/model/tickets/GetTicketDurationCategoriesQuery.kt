/*
 * Serializable body for the ticket duration categories call, nesting the request under the JSON
 * key GetTicketDurationCategoriesRequest.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTicketDurationCategoriesQuery(
    @SerialName("GetTicketDurationCategoriesRequest")
    val request: GetTicketDurationCategoryRequest = GetTicketDurationCategoryRequest()
)
