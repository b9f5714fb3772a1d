/*
 * Serialisable pair of TimingInformationPoints and NonTimingInformationPoints flags, each
 * defaulting to true when the field is absent from input.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripEvents(
    @SerialName("TimingInformationPoints") var timingInformationPoints: Boolean = true,
    @SerialName("NonTimingInformationPoints") var nonTimingInformationPoints: Boolean = true,
)
