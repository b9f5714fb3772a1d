/*
 * Logs a binding error with its stack trace at debug level through Timber.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import timber.log.Timber

internal object BindErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
