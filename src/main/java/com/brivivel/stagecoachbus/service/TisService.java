package com.brivivel.stagecoachbus.service;

import V5.v_2;

import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryResult;
import com.brivivel.stagecoachbus.model.location.LocationQuery;
import com.brivivel.stagecoachbus.model.location.LocationResults;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableQuery;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult;
import com.brivivel.stagecoachbus.model.stopevent.StopEventQuery;
import com.brivivel.stagecoachbus.model.stopevent.StopEventResult;

import m7.a_2;
import m7.o_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface TisService {

    /**
     * These paths are plain hyphenated names with no "-json" or "-query" suffix.
     */
    @o_2("itinerary-query")
    @NotNull
    Call<ItineraryResult> getItinerary(@a_2 @NotNull ItineraryQuery query);

    @o_2("stop-event-query")
    @NotNull
    Call<StopEventResult> getStopEvents(@a_2 @NotNull StopEventQuery query);

    @o_2("location-query")
    @NotNull
    Call<LocationResults> searchLocations(@a_2 @NotNull LocationQuery query);

    @o_2("service-timetable-query")
    @NotNull
    Call<TimetableResult> getServiceTimetable(@a_2 @NotNull TimetableQuery query);

    /**
     * Uses the same endpoint as getServiceTimetable, differing only in return type (v_2 instead of
     * Call). Keep the two path strings in sync.
     */
    @o_2("service-timetable-query")
    @NotNull
    v_2<TimetableResult> getServiceTimetableRx(@a_2 @NotNull TimetableQuery query);
}
