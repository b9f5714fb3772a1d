/*
 * Decides whether an origin and destination search can proceed.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.common.SCLocation

/**
 * True when both full texts are non-empty and partiesNumber is at least 1; whitespace-only text
 * passes here, since only null and empty are rejected.
 */
internal val OriginDestinationButtonState:
        (origin: SCLocation, destination: SCLocation, partiesNumber: Int) -> Boolean =
    { origin, destination, partiesNumber ->
        !origin.fullText.isNullOrEmpty() && !destination.fullText.isNullOrEmpty() && partiesNumber > 0
    }
