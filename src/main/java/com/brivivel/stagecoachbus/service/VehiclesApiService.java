package com.brivivel.stagecoachbus.service;

import V5.p_2;
import V5.v_2;

import com.brivivel.stagecoachbus.model.busservice.BusResponse;
import com.brivivel.stagecoachbus.model.stopevent.StopResponse;

import m7.f_2;
import m7.t_2;

import org.jetbrains.annotations.NotNull;

/**
 * The four vehicle methods share the "vehicles" path and differ only in the query names they send.
 * A call with null for one of these String arguments may omit that name from the request.
 */
public interface VehiclesApiService {
    @f_2("vehicles")
    @NotNull
    v_2<BusResponse> getVehiclesOnTrip(@t_2("client_version") String clientVersion, @t_2("services") String services, @t_2("trip_id") String tripId);

    /**
     * The area is given by its south-west and north-east corners. The corners are passed as
     * strings, so number formatting is left to the caller.
     */
    @f_2("vehicles")
    @NotNull
    p_2<BusResponse> getVehiclesInBounds(@t_2("client_version") String clientVersion, @t_2("latsw") String latSw, @t_2("lngsw") String lngSw, @t_2("latne") String latNe, @t_2("lngne") String lngNe);

    @f_2("vehicles")
    @NotNull
    p_2<BusResponse> getVehiclesInBoundsForServices(@t_2("client_version") String clientVersion, @t_2("latsw") String latSw, @t_2("lngsw") String lngSw, @t_2("latne") String latNe, @t_2("lngne") String lngNe, @t_2("services") String services);

    @f_2("vehicles")
    @NotNull
    p_2<BusResponse> getVehicleByFleetNumber(@t_2("client_version") String clientVersion, @t_2("fleetno") String fleetNumber);

    /**
     * Only the names clip, lat, lng and radius reach the server. The Java parameter names latSw
     * and lngEast do not.
     */
    @f_2("bus-stops")
    @NotNull
    p_2<StopResponse> getBusStopsNearby(@t_2("clip") int clip, @t_2("lat") String latSw, @t_2("lng") String lngEast, @t_2("radius") String radius);

}
