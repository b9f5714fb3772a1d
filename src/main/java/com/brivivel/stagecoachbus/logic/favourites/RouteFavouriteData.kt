/*
 * Holds a saved bus service favourite, encoded under capitalised keys such as ServiceId and
 * Operator.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.stagecoachbus.model.itinerary.Operator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Operator must itself be serializable, or kotlinx serialization cannot generate a serializer for
 * this class.
 */
@Serializable
internal class RouteFavouriteData(
    @SerialName("ServiceId")
    val serviceId: String,

    @SerialName("ServiceNumber")
    val serviceNumber: String,

    @SerialName("Description")
    val description: String,

    @SerialName("Operator")
    val operator: Operator,
)
