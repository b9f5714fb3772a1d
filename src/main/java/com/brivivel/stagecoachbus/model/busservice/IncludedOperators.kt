/*
 * Serializable holder for Operator entries under the serialized name "Operator"; the list is null
 * when that key is absent.
 */
package com.brivivel.stagecoachbus.model.busservice

import com.brivivel.stagecoachbus.model.itinerary.Operator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncludedOperators(
    @SerialName("Operator")
    var operator: List<Operator>? =null,
)
