/*
 * Models one estimated stop call in live times data. The JSON time fields are kept as raw strings.
 * Each is parsed into a Date once, when the object is built.
 */
package com.brivivel.stagecoachbus.model.livetimes

import com.brivivel.core.utils.parseIsoDate
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class EstimatedCall(
    var stopPointLabel: String? = null,
    val stopPointName: String? = null,
    val visitNumber: Int = 0,
    val destinationDisplay: String? = null,
    val timingPoint: Boolean = false,
    val cancelled: Boolean = false,
    @SerialName("expectedDepartureTime") private val expectedDepartureTimeWrapper: String? = null,
    @SerialName("expectedArrivalTime") private val expectedArrivalTimeWrapper: String? = null,
    @SerialName("aimedDepartureTime") private val aimedDepartureTimeWrapper: String? = null,
    @SerialName("aimedArrivalTime") private val aimedArrivalTimeWrapper: String? = null
) {
    /**
     * Transient keeps this out of serialization. Its initializer still runs after decoding, so it
     * is filled from the wrapper string.
     */
    @Transient
    val expectedDepartureTime: Date? = expectedDepartureTimeWrapper.parseIsoDate()

    /**
     * Reassigning this var does not change the wrapper string, so re-encoding writes the original
     * text.
     */
    @Transient
    var expectedArrivalTime: Date? = expectedArrivalTimeWrapper.parseIsoDate()

    @Transient
    var aimedDepartureTime: Date? = aimedDepartureTimeWrapper.parseIsoDate()

    @Transient
    var aimedArrivalTime: Date? = aimedArrivalTimeWrapper.parseIsoDate()
}
