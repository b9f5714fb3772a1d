package com.brivivel.stagecoachbus.events.corporate

/**
 * Posted on the app bus when a link asks the customer to join an employer travel scheme.
 */
data class CorporateEnrollmentEvent(val schemeId: String)
