/*
 * Holds the response options for a service timetable request, which kotlinx.serialization writes
 * under the capitalized keys given by each SerialName. Every property is a mutable var with a
 * default, so a no-argument instance already carries a full set of flags and nested settings.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import com.brivivel.stagecoachbus.model.common.Grid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so Java serialization of an instance succeeds only if Grid
 * and the three nested types are serializable too.
 */
@Serializable
data class ResponseCharacteristics(
    @SerialName("Grid")
    var grid: Grid = Grid(),
    @SerialName("GenerateKML")
    var generateKML: Boolean = true,
    @SerialName("IncludeSituations")
    var includeSituations: Boolean = false,
    @SerialName("StopCoordinates")
    var stopCoordinates: Boolean = true,
    @SerialName("VehicleLegPaths")
    var vehicleLegPaths: Boolean = true,
    @SerialName("MaxEarlierTimetableColumns")
    var maxEarlierTimetableColumns: MaxEarlierTimetableColumns = MaxEarlierTimetableColumns(),
    @SerialName("MaxLaterTimetableColumns")
    var maxLaterTimetableColumns: MaxLaterTimetableColumns = MaxLaterTimetableColumns(),
    @SerialName("TripEvents")
    var tripEvents: TripEvents = TripEvents()
) : java.io.Serializable
