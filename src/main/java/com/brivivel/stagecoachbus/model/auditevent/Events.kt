/*
 * Serializable wrapper holding a mutable list of Event items, usable by both kotlinx.serialization
 * and Java serialization.
 */
package com.brivivel.stagecoachbus.model.auditevent

import kotlinx.serialization.Serializable

@Serializable
data class Events(
    var event: ArrayList<Event>
) : java.io.Serializable
