/*
 * Builds one day's summary from an OperationalDay. The date is kept as epoch millis and as an "E d
 * MMM yyyy" label, and the journeys are counted. Charges are converted to Float, the highest cap
 * per form factor is taken from maxCapPerFormFactor, and each journey is mapped to a
 * JourneyItemUIModel in the same order.
 */
package com.brivivel.stagecoachbus.views.contactless.uimodel

import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.contactless.OperationalDay

data class DayJourneysUIModel(
    val timestamp: Long,
    val date: String,
    val countOfJourneys: Int,
    val totalCharges: Float,
    val savings: Double,
    val mapFormFactorAndCap: Map<FormFactor, ContactlessCap>,
    val journeys: List<JourneyItemUIModel>
) {
    constructor(operationalDay: OperationalDay) : this(
        timestamp = operationalDay.journeysDate.time,
        date = DateUtils.formatDateWithFormatter("E d MMM yyyy", operationalDay.journeysDate),
        countOfJourneys = operationalDay.journeys.size,
        totalCharges = operationalDay.totalCharges.toFloat(),
        savings = operationalDay.savings,
        mapFormFactorAndCap = operationalDay.maxCapPerFormFactor(),
        journeys = operationalDay.journeys.map { JourneyItemUIModel(it) }
    )
}
