/*
 * Request body for the university list, holding only a header that defaults to a new BaseHeader.
 */
package com.brivivel.stagecoachbus.model.tickets.university

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class GetUniversitiesRequest(
    val header: BaseHeader = BaseHeader(),
)
