/*
 * Logs the throwable through CrashlyticsLogger, tagged addTicketToMobileBasket; a null message
 * shows as "null".
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.utils.CrashlyticsLogger

internal object RepurchaseTicketErrorHandler: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CrashlyticsLogger.logException("addTicketToMobileBasket ${error.message}", error)
    }
}
