package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.utils.CrashlyticsLogger

/**
 * Error handler for the `addTicketToMobileBasket` call.
 */
internal val AddTicketToBasketErrorHandler: (Throwable) -> Unit = { error ->
    CrashlyticsLogger.logException("addTicketToMobileBasket ${error.message}", error)
}
