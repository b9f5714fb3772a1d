/*
 * Declares the Retrofit interface for journey planning, stop events, location search and service
 * timetables. Each method POSTs its query as the JSON body to a path ending in -query. The methods
 * share no state and need no call order.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery;
import com.brivivel.stagecoachbus.model.itinerary.ItineraryResult;
import com.brivivel.stagecoachbus.model.location.LocationQuery;
import com.brivivel.stagecoachbus.model.location.LocationResults;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableQuery;
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult;
import com.brivivel.stagecoachbus.model.stopevent.StopEventQuery;
import com.brivivel.stagecoachbus.model.stopevent.StopEventResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface TisService {

    /**
     * Returns an unexecuted Call, so nothing is sent until the caller executes or enqueues it.
     */
    @POST("itinerary-query")
    @NotNull
    Call<ItineraryResult> getItinerary(@Body @NotNull ItineraryQuery query);

    @POST("stop-event-query")
    @NotNull
    Call<StopEventResult> getStopEvents(@Body @NotNull StopEventQuery query);

    /**
     * The method name differs from the path stem, since searchLocations posts to location-query,
     * so search by path when tracing a server call.
     */
    @POST("location-query")
    @NotNull
    Call<LocationResults> searchLocations(@Body @NotNull LocationQuery query);

    @POST("service-timetable-query")
    @NotNull
    Call<TimetableResult> getServiceTimetable(@Body @NotNull TimetableQuery query);

    /**
     * Uses the same endpoint as getServiceTimetable, differing only in return type (Single instead
     * of Call). Keep the two path strings in sync.
     */
    @POST("service-timetable-query")
    @NotNull
    Single<TimetableResult> getServiceTimetableRx(@Body @NotNull TimetableQuery query);
}
