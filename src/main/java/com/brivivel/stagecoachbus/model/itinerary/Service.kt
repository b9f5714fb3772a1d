/*
 * Holds one itinerary service read from capitalised JSON keys; its body properties copy operator
 * and facility values once at construction, and one setter writes the public name back into the
 * operator.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Service(

    @SerialName("ServiceId")
    var serviceId: String? = null,

    @SerialName("Mode")
    var mode: ItineraryLeg.TransportMode? = null,

    @SerialName("Operator")
    var operator: Operator = Operator(),

    @SerialName("ServiceNumber")
    var serviceNumber: String? = null,

    @SerialName("Description")
    var description: String? = null,

    @SerialName("Direction")
    var direction: Direction? = null,

    @SerialName("Situations")
    var situations: ServiceSituation? = ServiceSituation(),

    @SerialName("Facilities")
    var facilitiesWrapper: Facilities? = Facilities(),

    @SerialName("TimetableUrl")
    var timetableUrl: String? = null
) : java.io.Serializable {
    /**
     * These are not constructor parameters, so data-class equality and copy() ignore both flags,
     * and copy() resets them to false.
     */
    var isCancelled = false
    var isAltered = false
    /**
     * This is read once from the initial operator, so assigning a new operator later leaves it
     * unchanged.
     */
    var operatorCode: String? = operator.operatorCode
    var facilities: List<Facility>? = facilitiesWrapper?.facilities
    var operatorPublicName: String? = operator.publicName
        set(value) {
            field = value
            // Keep the operator's public name in step with this service
            operator.publicName = value
        }

    /**
     * JSON carries lower-camel strings such as "inbound", which SerialName maps to these
     * constants.
     */
    enum class Direction {
        @SerialName("inbound")
        Inbound,

        @SerialName("outbound")
        Outbound,

        @SerialName("clockwiseOrCircular")
        ClockwiseOrCircular,

        @SerialName("anticlockwise")
        Anticlockwise
    }
}
