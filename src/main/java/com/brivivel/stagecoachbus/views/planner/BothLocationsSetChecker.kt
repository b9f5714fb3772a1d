/*
 * Returns true only when both locations have full text that is not null, empty or whitespace-only.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.common.SCLocation

internal val BothLocationsSetChecker: (SCLocation, SCLocation) -> Boolean = { locationFrom, locationTo ->
    !locationFrom.fullText.isNullOrBlank() && !locationTo.fullText.isNullOrBlank()
}
