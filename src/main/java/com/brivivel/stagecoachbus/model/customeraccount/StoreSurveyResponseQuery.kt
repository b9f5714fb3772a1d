/*
 * Wraps a survey response request so it serializes nested under the
 * StoreTicketSurveyResponseRequest key.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StoreSurveyResponseQuery(
    @SerialName("StoreTicketSurveyResponseRequest") private val request: StoreSurveyResponseRequest
)
