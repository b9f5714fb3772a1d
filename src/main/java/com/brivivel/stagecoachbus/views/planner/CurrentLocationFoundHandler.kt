/*
 * Receives a possibly null current location, stores it on the shared search row descriptor and
 * lets the view bind a click action for it.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor

internal class CurrentLocationFoundHandler(private val searchRowDescriptor: SearchRowDescriptor,
                                           private val presenter: JourneyPlannerPresenter) : (SCLocation?) -> Unit {

    override fun invoke(scLocation: SCLocation?) {
        // A null location leaves both the row and the view untouched.
        if (scLocation != null) {
            searchRowDescriptor.scLocation = scLocation
            presenter.postToView { it.setClickListenerForCurrentLocation(scLocation) }
        }
    }
}
