package com.brivivel.stagecoachbus.views.home.bottomMapViews

/**
 * Tap on one of the bus-details buttons (close, add or remove favourite).
 */
interface BusDetailViewClickListener {
    fun onClick()
}
