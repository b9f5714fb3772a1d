/*
 * Builds an OperationalDay for a given form factor. A date-only string is given a time before it
 * is parsed, and each journey DTO is converted using the form factor and this day's cap. The
 * totals, savings and cap are then copied across.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.core.utils.parseIsoDate
import com.brivivel.core.utils.withTimeIfDateOnly
import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.model.contactless.ContactlessJourney
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.contactless.OperationalDay

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class OperationalDayDto(
    var date: String? = null,
    var totalCharges: Double = 0.0,
    var savings: Double = 0.0,
    var cap: ContactlessCap? = null,
    @SerialName("journeys")
    var journeysObject: JourneysDto? = null
) {
    /**
     * Returns null if the date doesn't parse or the journey list is absent; an empty list still
     * yields a day.
     */
    fun toOperationalDay(formFactor: FormFactor): OperationalDay? {

        val operationalDate = date.withTimeIfDateOnly().parseIsoDate()

        val journeys: ArrayList<ContactlessJourney>? =
            when {
                journeysObject == null -> null
                // A wrapper without a list is treated like no wrapper, which drops the whole day.
                journeysObject?.journeys == null -> null

                else -> {
                    val list = ArrayList<ContactlessJourney>()
                    journeysObject?.journeys?.forEach {
                        val contactlessJourney = it.toContactlessJourney(formFactor, cap)

                        // Journeys whose conversion gives null are skipped, so three DTOs with one
                        // failing yield two journeys.
                        contactlessJourney?.let { journey ->
                            list.add(journey)
                        }
                    }
                    list
                }
            }


        return if (operationalDate != null && journeys != null) {

            val operationalDay = OperationalDay(operationalDate, journeys)

            operationalDay.apply {
                totalCharges = this@OperationalDayDto.totalCharges
                savings = this@OperationalDayDto.savings

                cap = this@OperationalDayDto.cap
            }
        } else {
            null
        }

    }
}
