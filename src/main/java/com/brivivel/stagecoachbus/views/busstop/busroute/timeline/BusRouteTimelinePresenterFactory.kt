/*
 * Creates a BusRouteTimelinePresenter with no arguments, so the context is used only by
 * PresenterFactoryBaseContext.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline

import android.content.Context
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext

class BusRouteTimelinePresenterFactory(context: Context) :
    PresenterFactoryBaseContext<BusRouteTimelinePresenter>(context) {

    override fun createPresenter() = BusRouteTimelinePresenter()

    override fun getPresenterClass() = BusRouteTimelinePresenter::class.java
}
