package com.brivivel.stagecoachbus.logic.usecase.livetimes

import com.brivivel.stagecoachbus.model.stopevent.Event
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.EventUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel

class BusStopMapper {
    constructor()
    /**
     * Expects a non-empty list because first() throws on an empty one. Bus name, service, mode and
     * destination all come from the first event's trip.
     */
    private fun buildBusWithEvents(events: List<Event>): BusWithEventsUIModel {
        val busWithEventsUIModelBuilder = BusWithEventsUIModel.builder()
        val trip = events.first().getTrip()
        val service = trip?.getService()
        busWithEventsUIModelBuilder.busName(service?.getServiceNumber())
        busWithEventsUIModelBuilder.service(trip?.getService())
        busWithEventsUIModelBuilder.mode(service?.getMode())
        busWithEventsUIModelBuilder.towards(trip?.getDestinationBoard())
        // Only the first three events of a bus are shown; events without a time become null entries
        val arrivals = events
                .take(3)
                .map { event ->
          val properTime = event.getProperTime()
          if (properTime != null) {
                      // The live flag is true exactly when a live departure time is present.
                      EventUIModel(
                          properTime,
                          event.getLiveDepartureTime(),
                          event.getLiveDepartureTime() != null,
                          event.getCancelled(),
                          event.getTrip()?.getTripId()
                      )
          } else {
            null
          }
        }
        busWithEventsUIModelBuilder.addEvents(arrivals)
        return busWithEventsUIModelBuilder.build()
    }

    
    private fun convertStopToBusesWithEvents(
        stop: Stop, sortingType: Int): List<BusWithEventsUIModel> {
        val events: List<List<Event>>
        // Type 2 puts every event in its own single-event group. Any other value groups events by
        // bus.
        when (sortingType) {
            // Every event becomes its own entry, ordered by time
            2 -> {
                val stopEvents = stop.getEvents()
                // A stop with null events yields no buses rather than an error.
                events = if (null != stopEvents)
                        (stopEvents.sortedBy { it.getProperTime() }
                                .map { event ->
                            listOf(event)
                        })
                        else emptyList()
            }
            else -> {
                events = stop.getEventsSortedByBusesAndArrivals()
            }
        }
        // Empty groups are dropped here so that buildBusWithEvents never gets an empty list.
        return events
                .filter { eventsList -> eventsList.isNotEmpty() }
                .map { eventsList -> buildBusWithEvents(eventsList) }
    }

    
    fun toStopUIModel(
        stop: Stop, sortingType: Int): StopUIModel {
        // updatedAt records when this mapping ran, not when the stop data was fetched.
        val stopUIModelBuilder = StopUIModel.builder()
                .stopLabel(stop.getStopLabel())
                .name(stop.getName())
                .distanceFromUserInMinutes(stop.getDistanceFromUserInMinutes())
                .geoCode(stop.getGeoCode())
                .updatedAt(System.currentTimeMillis())
                .buses(convertStopToBusesWithEvents(stop, sortingType))
        return stopUIModelBuilder.build()
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class SortingType {
    }

    companion object {
    }
}
