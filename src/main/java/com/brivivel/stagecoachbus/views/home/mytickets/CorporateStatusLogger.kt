/*
 * Logs at debug level through Timber whether the corporate status check reported corporate as
 * enabled.
 */
package com.brivivel.stagecoachbus.views.home.mytickets

import timber.log.Timber

internal object CorporateStatusLogger : (Boolean) -> Unit {
    override fun invoke(isCorporate: Boolean) {
        Timber.d("check corporate status, is corporate enabled: %s", isCorporate)
    }
}
