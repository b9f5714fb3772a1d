/*
 * Holds one serialized journey record and turns it into a ContactlessJourney, adding the caller's
 * form factor and cap. Only service id, tap-on location and a tap-on time that parses to a date
 * are required; if any is missing, null is returned.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.core.utils.parseIsoDate
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.model.contactless.ContactlessJourney
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import kotlinx.serialization.Serializable

@Serializable
class JourneyDto(
    var serviceId: String? = null,
    var tapOnLocation: String? = null,
    var tapOnTime: String? = null,
    var tapOffLocation: String? = null,
    var tapOffTime: String? = null,
    var incomplete: Boolean = false,
    var journeyFare: Double = 0.0,
    var journeyCharge: Double = 0.0,
    var refund: Boolean = false,
    var refundValue: Double? = null
) {
    fun toContactlessJourney(formFactor: FormFactor, cap: ContactlessCap?): ContactlessJourney? {
        // Copying the mutable properties into locals lets the null check below smart-cast them to
        // non-null types, which vars do not allow.
        val serviceId = serviceId
        val tapOnLocation = tapOnLocation
        val tapOnDate = tapOnTime.parseIsoDate()
        return if (serviceId != null && tapOnLocation != null && tapOnDate != null) {
            ContactlessJourney(serviceId, tapOnLocation, tapOnDate, incomplete, formFactor).also {
                // Tap-off values are optional and pass through even when null.
                it.tapOffLocation = tapOffLocation
                it.tapOffTime = tapOffTime.parseIsoDate()
                it.journeyFare = journeyFare
                it.journeyCharge = journeyCharge
                it.refund = refund
                it.cap = cap
                it.refundValue = refundValue
            }
        } else {
            null
        }
    }
}
