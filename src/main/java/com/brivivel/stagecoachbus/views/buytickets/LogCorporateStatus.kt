/*
 * Debug-logs the corporate-enabled flag from a status check; a null flag prints as null.
 */
package com.brivivel.stagecoachbus.views.buytickets

import timber.log.Timber

internal object LogCorporateStatus : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        Timber.d("check corporate status, is corporate enabled: %s", it)
    }
}
