package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

/**
 * Accepts a null error and hands it on unchanged to Timber.e.
 */
internal object LogOpcoLoadError : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        Timber.e(e)
    }
}
