/*
 * Carries one integer read from the "value" key, which defaults to zero when the key is absent.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaxEarlierTimetableColumns(

    @SerialName("value")
    var value: Int = 0
): java.io.Serializable
