/*
 * View state with two package-visible values, each starting at -1, that Parceler writes to a
 * parcel.
 */
package com.brivivel.stagecoachbus.views.busstop.busroute.timeline;

import com.brivivel.stagecoachbus.logic.mvp.ViewState;

import org.parceler.Parcel;

@Parcel
public class BusTimelineViewState implements ViewState {
    int lastStationFrom = -1;
    double lastStationProgress = -1;

}
