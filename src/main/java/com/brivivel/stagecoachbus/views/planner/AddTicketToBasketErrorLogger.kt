/*
 * Reports a failed add-to-basket call to Crashlytics, prefixing the throwable's message with the
 * operation name.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.utils.CrashlyticsLogger

internal object AddTicketToBasketErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        CrashlyticsLogger.logException("addTicketToMobileBasket ${throwable.message}", throwable)
    }
}
