/*
 * Reports a failed add-to-basket call to Crashlytics, with the operation name before the error
 * message.
 */
package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.core.utils.CrashlyticsLogger

internal object ReportAddToBasketError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        CrashlyticsLogger.logException("addTicketToMobileBasket ${error.message}", error)
    }
}
