package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

/**
 * Only non-null errors arrive here; each goes unchanged to a_2.a.d.
 */
internal object LogLocationNameLoadError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
