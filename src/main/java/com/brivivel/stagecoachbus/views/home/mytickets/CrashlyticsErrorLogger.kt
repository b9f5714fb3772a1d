/*
 * Forwards any throwable it receives to CrashlyticsLogger.logThrowable without adding a message.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.utils.CrashlyticsLogger

internal object CrashlyticsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        CrashlyticsLogger.logThrowable(error)
    }
}
