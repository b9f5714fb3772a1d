package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import timber.log.Timber

/**
 * Passes the error to Timber.e and also to CrashlyticsLogger.logThrowable; nothing is rethrown.
 */
internal object LogAndReportRemoveAllTicketsError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(it)
        com.brivivel.core.utils.CrashlyticsLogger.logThrowable(
            it
        )
    }
}
