package com.brivivel.stagecoachbus.views.planner

import n7.Logger

/**
 * Takes Unit only to fit a success callback; it ignores the value and just logs.
 */
internal val SearchHistorySavedLogger: (Unit) -> Unit = {
    Logger.i("Searched location is saved in history")
}
