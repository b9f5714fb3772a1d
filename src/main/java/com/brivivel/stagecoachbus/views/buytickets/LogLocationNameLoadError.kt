package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

/**
 * Only non-null errors arrive here; each goes unchanged to Timber.e.
 */
internal object LogLocationNameLoadError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
