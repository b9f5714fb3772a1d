/*
 * Application-scoped cache that holds at most one Situations entry, keyed by a ticket group key.
 * Caching under a new key replaces the earlier entry.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.itinerary.Situations

@ApplicationScope
class PlannerCache {

    private var cachedEntry: Pair<String, Situations?>? = null

    /**
     * Returns null for a null key or a different key. A cached null and a miss look the same.
     */
    fun findSituations(ticketGroupKey: String?): Situations? {
        return if (ticketGroupKey != null && cachedEntry?.first == ticketGroupKey) {
            cachedEntry?.second
        } else {
            null
        }
    }

    fun cacheSituations(ticketGroupKey: String?, situations: Situations?) {
        // Null keys are ignored, so the previous entry stays.
        if (ticketGroupKey == null) return
        cachedEntry = ticketGroupKey to situations
    }

    /**
     * Returns the last cached value whatever its key.
     */
    fun getSituations(): Situations? {
        return cachedEntry?.second
    }

}
