/*
 * Wraps a university-list request under the serialized key GetUniversitiesRequest; both levels can
 * be built without arguments.
 */
package com.brivivel.stagecoachbus.model.tickets.university

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUniversitiesQuery(
    @SerialName("GetUniversitiesRequest")
    val getUniversitiesQuery: GetUniversitiesRequest = GetUniversitiesRequest(),
)
