/*
 * Reports an error through CrashlyticsLogger, using its message as the text.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import com.brivivel.core.utils.CrashlyticsLogger

internal object MerchantReferenceErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // An error whose message is null is not logged at all.
        error.message?.let {
            CrashlyticsLogger.logException(it, error)
        }
    }
}
