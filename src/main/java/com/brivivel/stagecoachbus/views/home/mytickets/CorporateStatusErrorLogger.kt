/*
 * Logs a failed corporate status check at error level through Timber, with a fixed message and the
 * throwable.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import timber.log.Timber

internal object CorporateStatusErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error check corporate status")
    }

}
