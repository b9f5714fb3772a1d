/*
 * True only when both locations have a full text that is neither null nor blank.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.model.common.SCLocation

internal val areLocationsSet : (SCLocation, SCLocation) -> Boolean = { l1, l2 -> !l1.fullText.isNullOrBlank() && !l2.fullText.isNullOrBlank() }
