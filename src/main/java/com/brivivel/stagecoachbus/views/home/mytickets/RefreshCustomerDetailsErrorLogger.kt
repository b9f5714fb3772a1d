/*
 * Sends a nullable throwable to CrashlyticsLogger.logThrowable and does nothing when it is null.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.utils.CrashlyticsLogger

internal object RefreshCustomerDetailsErrorLogger : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.let { CrashlyticsLogger.logThrowable(it) }
    }
}
