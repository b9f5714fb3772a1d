/*
 * Sends an error from connectivity observation to Crashlytics as a bare throwable, with no
 * message.
 */
package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.core.utils.CrashlyticsLogger

internal object ReportConnectivityObservationError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        CrashlyticsLogger.logThrowable(it)
    }
}
