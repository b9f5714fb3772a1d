/*
 * Serializable name and label pair; toDurationCategoryItem copies both into the same-named model
 * in the ticket package.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.Serializable

@Serializable
data class DurationCategory(
    val name: String,
    val label: String
) {
    fun toDurationCategoryItem() = com.brivivel.stagecoachbus.model.ticket.DurationCategory(name, label)
}
