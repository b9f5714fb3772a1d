/*
 * Carries the customer UUID, survey request id, prompt status and shared header;
 * kotlinx.serialization still writes these private properties, each under its own name.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class StoreSurveyResponseRequest(
    private val customerUuid: String,
    private val ticketSurveyRequestId: Int,
    private val promptStatus: Boolean,
    private val header: BaseHeader
)
