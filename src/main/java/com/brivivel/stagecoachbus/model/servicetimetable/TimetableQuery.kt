/*
 * Carries a timetable request for one service, with kotlinx serialization writing each field under
 * its capitalized key.
 */
package com.brivivel.stagecoachbus.model.servicetimetable

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class TimetableQuery @JvmOverloads constructor(

        @SerialName("ServiceId")
        var serviceId: String? = null,

        @SerialName("RequestId")
        var requestId: String? = null,

        @SerialName("Departure")
        var departure: Departure = Departure(),

        @SerialName("ResponseCharacteristics")
        var responseCharacteristics: ResponseCharacteristics = ResponseCharacteristics()
): java.io.Serializable
