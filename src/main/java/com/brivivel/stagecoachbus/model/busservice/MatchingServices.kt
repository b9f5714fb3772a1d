/*
 * Serializable pair of a mutable service number and a search algorithm string that defaults to
 * partialExactMatch.
 */
package com.brivivel.stagecoachbus.model.busservice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MatchingServices(
    @SerialName("ServiceNumber")
    var serviceNumber: String,
    @SerialName("SearchAlgorithm")
    val searchAlgorithm: String = "partialExactMatch"
)
