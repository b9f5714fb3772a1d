/*
 * Groups one date's contactless journeys; cap, savings and totalCharges are vars outside the
 * constructor, so equals, hashCode and copy ignore them.
 */
package com.brivivel.stagecoachbus.model.contactless

import java.util.Date

data class OperationalDay(
    val journeysDate: Date,
    val journeys: List<ContactlessJourney>
) {
    var cap: ContactlessCap? = null
    var savings: Double = 0.0
    var totalCharges: Double = 0.0
}
