/*
 * Records one contactless journey: tap-on details are fixed at construction, while tap-off, cap,
 * charge, fare and refund fields are mutable with defaults.
 */
package com.brivivel.stagecoachbus.model.contactless

import java.util.Date

data class ContactlessJourney(
    val serviceId: String,
    val tapOnLocation: String,
    val tapOnTime: Date,
    val incomplete: Boolean,
    val formFactor: FormFactor = FormFactor(FormFactorType.OTHER.code, FormFactorType.OTHER.label)
) {
    var cap: ContactlessCap? = null
    var journeyCharge: Double = 0.0
    var journeyFare: Double = 0.0
    var refund: Boolean = false
    var refundValue: Double? = null
    var tapOffLocation: String? = null
    var tapOffTime: Date? = null
}
