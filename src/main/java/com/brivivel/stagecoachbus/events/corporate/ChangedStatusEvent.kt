/*
 * Immutable event carrying a status string and an optional message.
 */
package com.brivivel.stagecoachbus.events.corporate

data class ChangedStatusEvent(
    val status: String,
    val message: String? = null
)
