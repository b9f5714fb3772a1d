/*
 * Builds the map in one pass, skipping journeys whose cap is null, so a day with no capped
 * journeys gives an empty map.
 */
package com.brivivel.stagecoachbus.views.contactless.uimodel

import com.brivivel.stagecoachbus.model.contactless.ContactlessCap
import com.brivivel.stagecoachbus.model.contactless.FormFactor
import com.brivivel.stagecoachbus.model.contactless.OperationalDay

/** Keeps, for each form factor, the cap with the highest ordinal among the day's capped journeys. */
fun OperationalDay.maxCapPerFormFactor(): Map<FormFactor, ContactlessCap> {
    val map: MutableMap<FormFactor, ContactlessCap> = mutableMapOf()
    journeys
        .filter { it.cap != null }
        .forEach { item ->
            if (map.isEmpty()) map[item.formFactor] = item.cap!!
            else if (!map.containsKey(item.formFactor)) map[item.formFactor] = item.cap!!
            else {
                val cap = map[item.formFactor]!!
                // Only a strictly higher ordinal replaces the stored cap. Ordinals 0 then 1 leave
                // 1, and 1 then 0 keeps 1. Equal ordinals keep the first one stored.
                if (cap.ordinal < item.cap!!.ordinal)
                    map[item.formFactor] = item.cap!!
            }
        }
    return map
}
