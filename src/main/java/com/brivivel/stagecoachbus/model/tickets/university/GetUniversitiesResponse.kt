/*
 * Reply to the university-list request, extending BaseHeaderResponse with the returned
 * universities.
 */
package com.brivivel.stagecoachbus.model.tickets.university

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import kotlinx.serialization.Serializable

@Serializable
data class GetUniversitiesResponse(
    val universities: Universities,
) : BaseHeaderResponse()
