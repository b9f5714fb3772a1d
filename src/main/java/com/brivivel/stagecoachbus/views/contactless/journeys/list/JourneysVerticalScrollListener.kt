package com.brivivel.stagecoachbus.views.contactless.journeys.list

/**
 * Told of the visible range of a week's journeys list while it scrolls, and when the scroll stops.
 */
abstract class JourneysVerticalScrollListener {

    abstract fun onScrolled(position: Int, offset: Int, offsetPixels: Int)

    abstract fun onScrollEnded(position: Int)
}
