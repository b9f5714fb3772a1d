package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.common.SCLocation

internal object AreLocationsSetChecker : (SCLocation, SCLocation) -> Boolean {

    // Both locations count as set only when their full text is neither null nor blank.
    override fun invoke(origin: SCLocation, destination: SCLocation): Boolean {
        // Each check returns early, so destination is read only after origin passes.
        origin.fullText?.takeIf { !it.isBlank() } ?: return false
        destination.fullText?.takeIf { !it.isBlank() } ?: return false
        return true
    }
}
