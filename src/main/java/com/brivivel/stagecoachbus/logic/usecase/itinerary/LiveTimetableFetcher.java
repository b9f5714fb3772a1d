/*
 * Contract that maps one itinerary to a Single emitting an itinerary.
 */
package com.brivivel.stagecoachbus.logic.usecase.itinerary;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.itinerary.Itinerary;

public interface LiveTimetableFetcher {

   Single<Itinerary> fetch(Itinerary itinerary);

}
