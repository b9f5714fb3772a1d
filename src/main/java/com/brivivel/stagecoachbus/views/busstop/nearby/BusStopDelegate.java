/*
 * Callback interface through which bus-stop views report stop clicks, long clicks and detail
 * requests, and clicks on one bus's events at a given stop.
 */
package com.brivivel.stagecoachbus.views.busstop.nearby;

import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel;
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel;

public interface BusStopDelegate {
    void onBusEventClicked(StopUIModel stopUIModel, BusWithEventsUIModel busWithEventsUIModel);

    void onStopClicked(StopUIModel stopUIModel);

    void onStopDetailsRequested(StopUIModel stopUIModel);

    void onStopLongClicked(StopUIModel stopUIModel);
}
