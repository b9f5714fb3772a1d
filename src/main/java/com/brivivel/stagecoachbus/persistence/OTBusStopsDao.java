/*
 * Declares reactive access to stored bus stops: saving a list as a Completable and reading them
 * all as a Single.
 */
package com.brivivel.stagecoachbus.persistence;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.OTBusStop;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OTBusStopsDao {

    Completable insertBusStops(List<OTBusStop> otBusStops);

    @NotNull Single<List<OTBusStop>> getOtBusStops();
}
