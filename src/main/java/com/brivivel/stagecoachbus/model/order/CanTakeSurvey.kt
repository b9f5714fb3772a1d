/*
 * Serializable record pairing a survey id with a ticket's identifying details; every field is
 * non-null and has no default.
 */
package com.brivivel.stagecoachbus.model.order

import kotlinx.serialization.Serializable

@Serializable
data class CanTakeSurvey(
    val ticketName: String,
    val surveyId: Int,
    val ticketUuid: String,
    val ticketProductType: String,
    val ticketPassengerClass: String,
    val durationCategory: String
)
