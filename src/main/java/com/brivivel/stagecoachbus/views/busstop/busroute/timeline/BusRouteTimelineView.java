/*
 * Operations a screen implements so that route data, loading and refresh state, errors, an empty
 * state, messages and control visibility can be pushed to it.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline;

import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

public interface BusRouteTimelineView {
    void showRoute(BusRouteUIModel busRouteUIModel);

    void setLoading(boolean bool);

    void showError(String lastUpdateTime);

    void hideLastUpdateTime();

    void showEmpty();

    void showMessage(String title, String message);

    void clearTimeline();

    void setControlsVisible(boolean show, boolean enable);


    void hideRouteDetails();

    void setRefreshing(boolean isRefreshing);

    void showRouteDetails(BusRouteUIModel busRouteUIModel);
}
