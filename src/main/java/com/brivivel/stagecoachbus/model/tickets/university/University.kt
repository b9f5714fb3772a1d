/*
 * A serializable university entry that pairs a numeric id with a name.
 */
package com.brivivel.stagecoachbus.model.tickets.university

import kotlinx.serialization.Serializable

@Serializable
data class University(val id: Int, val name: String)
