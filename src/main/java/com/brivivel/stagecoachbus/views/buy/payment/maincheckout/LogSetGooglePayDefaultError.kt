package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import timber.log.Timber

/**
 * Error callback that passes the throwable and a fixed message to Timber.e.
 */
internal  object LogSetGooglePayDefaultError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(
            it,
            "Error when setting Google Pay as default method"
        )
    }
}
