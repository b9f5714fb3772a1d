/*
 * Writes one debug log line each time it is invoked; the Unit argument is ignored.
 */
package com.brivivel.stagecoachbus.views.planner

import timber.log.Timber

internal object SearchHistorySavedLogger : (Unit) -> Unit {

    override fun invoke(b: Unit) {
        Timber.d("Searched location is saved in history")
    }
}
