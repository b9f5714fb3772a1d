package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

/**
 * Reports the error only to CrashlyticsLogger, without the Timber.e call the remove-all handler
 * makes.
 */
internal object ReportRemoveTicketError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        com.brivivel.core.utils.CrashlyticsLogger.logThrowable(
            it
        )
    }
}
