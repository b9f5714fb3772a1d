/*
 * Nullable, mutable pairing of a duration category group name with its ticket groups.
 */
package com.brivivel.stagecoachbus.model.tickets

import kotlinx.serialization.Serializable

@Serializable
class DurationCategoryGroup (
    var durationCategoryGroupName: String?,
    var ticketGroupsList: TicketGroupList?
)
