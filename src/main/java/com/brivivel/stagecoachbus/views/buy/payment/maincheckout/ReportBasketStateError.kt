/*
 * Error callback that sends the throwable to CrashlyticsLogger.logException with a fixed
 * basket-state message and doesn't rethrow it.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.core.utils.CrashlyticsLogger

internal object ReportBasketStateError :  Function1<Throwable, Unit>{
    override fun invoke(p1: Throwable) {
        CrashlyticsLogger.logException(
            "in getting basketState",
            p1
        )
    }
}
