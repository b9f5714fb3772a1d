/*
 * Declares a Retrofit interface of GET requests whose arguments travel as URL query parameters,
 * not as a body. Four methods share the vehicles path and differ only in which parameters they
 * add, so the server tells these lookups apart by the parameters present.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.busservice.BusResponse;
import com.brivivel.stagecoachbus.model.stopevent.StopResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;

public interface VehiclesApiService {
    @GET("vehicles")
    @NotNull
    Single<BusResponse> getVehiclesOnTrip(@Query("client_version") String clientVersion, @Query("services") String services, @Query("trip_id") String tripId);

    @GET("vehicles")
    @NotNull
    Observable<BusResponse> getVehiclesInBounds(@Query("client_version") String clientVersion, @Query("latsw") String latSw, @Query("lngsw") String lngSw, @Query("latne") String latNe, @Query("lngne") String lngNe);

    @GET("vehicles")
    @NotNull
    Observable<BusResponse> getVehiclesInBoundsForServices(@Query("client_version") String clientVersion, @Query("latsw") String latSw, @Query("lngsw") String lngSw, @Query("latne") String latNe, @Query("lngne") String lngNe, @Query("services") String services);

    @GET("vehicles")
    @NotNull
    Observable<BusResponse> getVehicleByFleetNumber(@Query("client_version") String clientVersion, @Query("fleetno") String fleetNumber);

    @GET("bus-stops")
    @NotNull
    Observable<StopResponse> getBusStopsNearby(@Query("clip") int clip, @Query("lat") String latSw, @Query("lng") String lngEast, @Query("radius") String radius);

}
