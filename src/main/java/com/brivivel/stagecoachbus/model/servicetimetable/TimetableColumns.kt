/*
 * Wraps the list of timetable columns under the serialized name TimetableColumn; a missing list
 * decodes as empty.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class TimetableColumns (
    @SerialName("TimetableColumn")
    var timetableColumns: List<TimetableColumn> = emptyList()
): Serializable
