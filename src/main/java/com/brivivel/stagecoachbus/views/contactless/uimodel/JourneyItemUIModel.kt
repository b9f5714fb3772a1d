/*
 * Turns a ContactlessJourney into display values. The tap-on instant is kept as epoch millis for
 * ordering, and tap times become "HH:mm" text. Fare and charge are converted to Float, while cap,
 * refund flag and refund value pass through unchanged.
 */
package com.brivivel.stagecoachbus.views.contactless.uimodel

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.model.contactless.ContactlessJourney
import com.brivivel.stagecoachbus.model.contactless.FormFactor

data class JourneyItemUIModel(
    val timestamp: Long,
    val serviceId: String,
    val journeyFare: Float,
    val journeyCharge: Float,
    val tapOnLocation: String,
    val tapOnTime: String,
    val isIncomplete: Boolean,
    val tapOffLocation: String?,
    val tapOffTime: String?,
    val refunded: Boolean,
    val formFactor: FormFactor,
    val cap: ContactlessCap?,
    val refundValue: Double?
) {
    /**
     * A cap only counts when it lowered the price: cap set, fare 2.0 and charge 1.5 gives true,
     * but charge 2.0 gives false. The property is declared in the body, so Kotlin leaves it out of
     * equals, hashCode, toString and copy.
     */
    val hasCap: Boolean = cap != null && journeyFare > journeyCharge

    constructor(journey: ContactlessJourney) : this(
        timestamp = journey.tapOnTime.time,
        serviceId = journey.serviceId,
        journeyFare = journey.journeyFare.toFloat(),
        journeyCharge = journey.journeyCharge.toFloat(),
        tapOnLocation = journey.tapOnLocation,
        tapOnTime = DateUtils.formatDateWithFormatter("HH:mm", journey.tapOnTime),
        isIncomplete = journey.incomplete,
        tapOffLocation = journey.tapOffLocation,
        tapOffTime = journey.tapOffTime?.let { DateUtils.formatDateWithFormatter("HH:mm", it) },
        refunded = journey.refund,
        formFactor = journey.formFactor,
        cap = journey.cap,
        refundValue = journey.refundValue
    )
}
