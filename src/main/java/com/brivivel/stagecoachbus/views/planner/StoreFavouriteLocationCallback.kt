/*
 * Observes the single result of storing a home or work favourite. A true result refreshes the
 * presenter's home and work locations, then posts a confirmation chosen by favouriteType. A false
 * result does nothing, and errors are only logged.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R

import io.reactivex.observers.DisposableSingleObserver

class StoreFavouriteLocationCallback : DisposableSingleObserver<Any>() {

    /**
     * Both properties must be set before a result arrives, or reading them throws.
     */
    lateinit var presenter: JourneyPlannerPresenter
    lateinit var favouriteType: String

    private fun handleStoreResult(storeResult: Boolean) {
        if (storeResult) {
            presenter.refreshHomeWorkLocations()
            val messageId = if (favouriteType == "favourite_home") R.string.home_location_set_message else R.string.work_location_set_message
            presenter.postToView { it.setPassengerTypeEnabled(messageId, true) }
        }
    }

    override fun onSuccess(result: Any) {
        handleStoreResult(result as Boolean)
    }

    override fun onError(error: Throwable) {
        CrashlyticsLogger.logThrowable(error)
    }
}
