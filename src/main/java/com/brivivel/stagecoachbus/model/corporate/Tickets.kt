/*
 * A serializable holder for an optional, mutable list of ticket UUID strings.
 */
package com.brivivel.stagecoachbus.model.corporate

import kotlinx.serialization.Serializable

@Serializable
data class Tickets(
    var ticketUuid: ArrayList<String>? = null
)
