package com.brivivel.stagecoachbus.persistence;

import V5.a_2;
import V5.v_2;

import com.brivivel.stagecoachbus.model.OTBusStop;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Storage for the full list of stops in oxford_tube_bus_stops.
 */
public interface OTBusStopsDao {

    a_2 replaceOTBusStops(List<OTBusStop> otBusStops);

    @NotNull v_2<List<OTBusStop>> getOTBusStops();
}
