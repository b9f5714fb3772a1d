/*
 * Turns a TimetableResult into a BusRouteUIModel. Service fields are copied with null-safe
 * defaults, each timetable row becomes a BusRouteRowUIModel that inherits the service's
 * cancellation, and rows are sorted by row ordinal. The mapping runs on the calling thread because
 * the RxJava list is collected with blockingGet.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import io.reactivex.Observable;

import com.brivivel.stagecoachbus.model.servicetimetable.TimetableBusStop;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteRowUIModel;
import com.brivivel.stagecoachbus.views.busstop.busroute.BusRouteUIModel;

import java.util.Comparator;
import java.util.List;

public class TimetableServiceMapper {

    /**
     * The display time prefers the live departure and falls back to the scheduled time.
     * hasLiveTimeDate records which one was used. A row is cancelled when either the service
     * or this stop is cancelled. getStop() must be non-null.
     */
    private BusRouteRowUIModel buildRowModel(TimetableBusStop timetableBusStop, boolean isCancelled) {
        return BusRouteRowUIModel.builder().hasLiveTimeDate(timetableBusStop.getLiveDepartureTime() != null).displayDate(timetableBusStop.getLiveDepartureTime() != null ? timetableBusStop.getLiveDepartureTime() : timetableBusStop.getScheduledTime()).scheduledDate(timetableBusStop.getScheduledTime()).liveDate(timetableBusStop.getLiveDepartureTime()).stopGeoCode(timetableBusStop.getGeocode()).stopLabel(timetableBusStop.getStop().getStopLabel()).rowOrdinal(timetableBusStop.getRowOrdinal()).name(timetableBusStop.getName()).isCancelled(isCancelled || timetableBusStop.isCancelled()).build();
    }

    /**
     * A null service counts as not cancelled, so only the stop's own flag can cancel the row.
     */
    private BusRouteRowUIModel buildRowForStop(TimetableResult result, TimetableBusStop timetableBusStop) {
        return buildRowModel(timetableBusStop, result.getService() != null && result.getService().isCancelled());
    }

    /**
     * Ascending by row ordinal: ordinals 1 and 3 give 1 - 3 = -2, so 1 sorts first.
     */
    private static int compareRowOrdinal(BusRouteRowUIModel model1, BusRouteRowUIModel model2) {
        return model1.getRowOrdinal() - model2.getRowOrdinal();
    }

    /**
     * With a null service, serviceId, serviceNumber and transport mode are null and towards is an
     * empty string; the rows wrapper and its row map must be non-null. Rows with ordinals 3, 1, 2
     * come out as 1, 2, 3 whatever the map's iteration order.
     */
    public BusRouteUIModel buildRouteModel(TimetableResult result) {
        return BusRouteUIModel.builder().service(result.getService()).kmlUrl(result.getKML()).serviceId(result.getService() != null ? result.getService().getServiceId() : null).serviceNumber(result.getService() != null ? result.getService().getServiceNumber() : null).towards(result.getService() != null ? result.getService().getDescription() : "").transportMode(result.getService() != null ? result.getService().getMode() : null).routeRows((List) Observable.fromIterable(result.getTimetableRowsWrapper().getTimetableRows().values()).map(given0 -> this.buildRowForStop(result, given0)).toSortedList((Comparator<BusRouteRowUIModel>) (model1, model2) -> compareRowOrdinal(model1, model2)).blockingGet()).nearWithUser(result.getNearWithUser()).selectedTimetableColumnId(result.getSelectedTimetableColumnId()).hasEarlierTimetable(result.hasEarlierTimetable()).hasLaterTimetable(result.hasLaterTimetable()).build();
    }
}
