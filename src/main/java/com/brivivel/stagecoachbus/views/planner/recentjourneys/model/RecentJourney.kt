/*
 * Holds one planned journey between two locations, with a favourite flag, an id and the last
 * planned date. Equality is by instance, with an early false when the endpoint text differs.
 */
package com.brivivel.stagecoachbus.views.planner.recentjourneys.model

import com.brivivel.stagecoachbus.model.common.SCLocation
import java.util.Date

class RecentJourney(
    val locationFrom: SCLocation,
    val locationTo: SCLocation,
    val isFavourite: Boolean,
    val id: Int,
    val lastPlannedDate: Date
) {

    /**
     * Two separate instances with identical fields still compare unequal, e.g. two journeys both
     * from A to B.
     */
    override fun equals(other: Any?): Boolean {
        // Journeys with different endpoints never match; otherwise fall back to identity
        if (other is RecentJourney) {
            if (locationFrom.fullText != other.locationFrom.fullText
                    || locationTo.fullText != other.locationTo.fullText) {
                return false
            }
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Mixes every field with the usual 31 multiplier; since equals is true only for the same
        // instance, equal journeys always share a hash.
        var result = locationFrom.hashCode()
        result = 31 * result + locationTo.hashCode()
        result = 31 * result + isFavourite.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + lastPlannedDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentJourney(locationFrom=$locationFrom, locationTo=$locationTo, isFavourite=$isFavourite, id=$id, lastPlannedDate=$lastPlannedDate)"
    }

}
