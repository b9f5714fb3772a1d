/*
 * Holds one vehicle call at a stop as decoded by kotlinx.serialization. The four time fields are
 * read as strings under their wire names and kept private, then parsed once, during construction,
 * into Date properties that serialization skips.
 */
package com.brivivel.stagecoachbus.model.livetimes

import com.brivivel.core.utils.parseIsoDate
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every constructor parameter has a default, so a payload that lacks any field still decodes.
 */
@Serializable
data class MonitoredCall(
    var operatorRef: String? = null,
    val datedVehicleJourneyRef: String? = null,
    val visitNumber: Int = 0,
    val stopPointLabel: String? = null,
    val stopPointName: String? = null,
    val destinationDisplay: String? = null,
    val timingPoint: Boolean = false,
    val cancelled: Boolean = false,
    val vehicleRef: String? = null,
    val direction: String? = null,
    val lineRef: String? = null,
    @SerialName("expectedDepartureTime")
    private val expectedDepartureTimeWrapper: String? = null,
    @SerialName("expectedArrivalTime")
    private val expectedArrivalTimeWrapper: String? = null,
    @SerialName("aimedDepartureTime")
    private val aimedDepartureTimeWrapper: String? = null,
    @SerialName("aimedArrivalTime")
    private val aimedArrivalTimeWrapper: String? = null
) {
    // Dates parsed from the serialized time strings; they are not serialized themselves
    @Transient
    val expectedDepartureTime: Date? = expectedDepartureTimeWrapper.parseIsoDate()
    /**
     * Reassigning one of these var dates leaves its wrapper string unchanged, so encoding the
     * object again still writes the original time text.
     */
    @Transient
    var expectedArrivalTime: Date? = expectedArrivalTimeWrapper.parseIsoDate()
    @Transient
    var aimedDepartureTime: Date? = aimedDepartureTimeWrapper.parseIsoDate()
    /**
     * A copy() call reruns these initializers from the wrapper strings, so a date reassigned on
     * the source object is not carried over.
     */
    @Transient
    var aimedArrivalTime: Date? = aimedArrivalTimeWrapper.parseIsoDate()
}
