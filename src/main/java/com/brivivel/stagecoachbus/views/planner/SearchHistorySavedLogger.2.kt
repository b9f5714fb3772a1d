package com.brivivel.stagecoachbus.views.planner

import n7.a_2

internal object SearchHistorySavedLogger : (Unit) -> Unit {

    /**
     * The Unit argument carries nothing; each emission logs one fixed line.
     */
    override fun invoke(b: Unit) {
        a_2.a.a("Searched location is saved in history")
    }
}
