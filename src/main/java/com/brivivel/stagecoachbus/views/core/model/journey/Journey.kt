/*
 * Groups one journey's summary, payment details and legs for the UI.
 */
package com.brivivel.stagecoachbus.views.core.model.journey

import com.brivivel.stagecoachbus.views.core.model.payment.PaymentDetails

data class Journey(
    val journeyDetails: JourneyDetails,
    val paymentDetails: PaymentDetails,
    val journeyLegs: List<JourneyLeg>
)
