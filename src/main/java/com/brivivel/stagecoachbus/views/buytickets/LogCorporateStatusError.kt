/*
 * Logs a failed corporate-status check at error level, with its throwable.
 */
package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

internal object LogCorporateStatusError : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        Timber.e(it, "Error check corporate status")
    }
}
