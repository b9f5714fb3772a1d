/*
 * Debug-logs a fixed message when the target time type fails to load; the throwable is not passed
 * on.
 */
package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

internal object LogTargetTimeTypeLoadError : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        Timber.d("Can't load target time type from repo")
    }
}
