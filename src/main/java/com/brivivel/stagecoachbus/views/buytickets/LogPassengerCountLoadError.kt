/*
 * Debug-logs a fixed message when the passenger count fails to load; the throwable is not passed
 * on.
 */
package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

internal object LogPassengerCountLoadError : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        Timber.d("Can't load passenger code quantity from repo")
    }
}
