/*
 * True when the location's geocode is not null.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.model.common.SCLocation

internal val originHasGeocode: (SCLocation) -> Boolean = { it.geocode != null }
