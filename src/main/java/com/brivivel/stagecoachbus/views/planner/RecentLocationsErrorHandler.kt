/*
 * Sends each throwable it receives to CrashlyticsLogger.logThrowable, with no added message.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.utils.CrashlyticsLogger

internal val RecentLocationsErrorHandler: (Throwable) -> Unit = { throwable ->
    CrashlyticsLogger.logThrowable(throwable)
}
