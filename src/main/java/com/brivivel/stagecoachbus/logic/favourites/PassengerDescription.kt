/*
 * Holds the passenger counts of a journey favourite, encoded under the ADULT and total keys.
 */
package com.brivivel.stagecoachbus.logic.favourites

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding data that lacks a key, that count falls back to its default of 1.
 */
@Serializable
internal class PassengerDescription(
    @SerialName("ADULT")
    val adultCount: Int = 1,
    @SerialName("total")
    val totalCount: Int = 1,
)
