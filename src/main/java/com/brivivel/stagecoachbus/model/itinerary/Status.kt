/*
 * Maps each status constant to its one-letter code in kotlinx serialization, so the encoded form
 * carries the letter rather than the constant name.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status, serialized as a one-letter code.
 */
@Serializable
enum class Status : java.io.Serializable {

    @SerialName("R")
    HIGH,

    @SerialName("A")
    MEDIUM,

    @SerialName("G")
    LOW,

    @SerialName("S")
    EDUCATION,

    @SerialName("X")
    BUSINESS,

    /**
     * A code not listed here matches no constant; it is not turned into UNDEFINED by this mapping.
     */
    @SerialName("U")
    UNDEFINED,
}
