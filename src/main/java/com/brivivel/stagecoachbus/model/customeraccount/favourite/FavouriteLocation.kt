/*
 * Serializable favourite that attaches a name to a required, non-null location.
 */
package com.brivivel.stagecoachbus.model.customeraccount.favourite

import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.Serializable

@Serializable
class FavouriteLocation(
    val location: SCLocation,
    val name: String,
) : FavouriteData() {
    companion object {
        /**
         * Preset names, though name accepts any String, not only these two.
         */
        const val HOME = "Home"
        const val WORK = "Work"
    }
}
