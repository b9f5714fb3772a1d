/*
 * Retrofit endpoints for live times: stop-monitor for a stop and estimated-timetable for a
 * timetable, each posting its query object as the body.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.livetimes.StopLiveTimesQuery;
import com.brivivel.stagecoachbus.model.livetimes.StopLiveTimesResponse;
import com.brivivel.stagecoachbus.model.livetimes.TimetableLiveTimesQuery;
import com.brivivel.stagecoachbus.model.livetimes.TimetableLiveTimesResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LiveTimesService {

    @POST("stop-monitor")
    @NotNull
    Call<StopLiveTimesResponse> getStopLiveTimes(@NotNull @Body StopLiveTimesQuery stopLiveTimesQuery);

    @POST("estimated-timetable")
    @NotNull
    Call<TimetableLiveTimesResponse> getTimetableLiveTimes(@NotNull @Body TimetableLiveTimesQuery timetableLiveTimesQuery);

    /**
     * Same estimated-timetable path and body as getTimetableLiveTimes, but returned as a Single
     * for RxJava chains. Keep both in step when the endpoint changes.
     */
    @POST("estimated-timetable")
    @NotNull
    Single<TimetableLiveTimesResponse> getTimetableLiveTimesWrapped(@NotNull @Body TimetableLiveTimesQuery timetableLiveTimesQuery);
}
