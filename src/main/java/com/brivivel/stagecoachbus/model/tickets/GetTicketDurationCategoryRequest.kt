/*
 * Request payload holding only a BaseHeader, defaulted so the query needs no arguments.
 */
package com.brivivel.stagecoachbus.model.tickets

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class GetTicketDurationCategoryRequest(
    val header: BaseHeader = BaseHeader()
)
