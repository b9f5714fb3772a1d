/*
 * Sends errors from the recent-locations search to Crashlytics as they are, with no view update.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.core.utils.CrashlyticsLogger

internal object SearchedRecentLocationsErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        CrashlyticsLogger.logThrowable(throwable)
    }
}
