/*
 * Maps a Stop into a StopUIModel for the stop detail screen. toStopUIModel copies the stop's own
 * details and hands the events to convertStopToBusesWithEvents. That method groups the events one
 * of two ways and drops empty groups. Each remaining group then goes to buildBusWithEvents, which
 * builds one bus entry. The mapper holds no state, so calls can happen in any order.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes

import com.brivivel.stagecoachbus.model.stopevent.Event
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.views.busstop.detail.BusWithEventsUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.EventUIModel
import com.brivivel.stagecoachbus.views.busstop.detail.StopUIModel

class BusStopMapper {
    constructor()
    private fun buildBusWithEvents(events: List<Event>): BusWithEventsUIModel {
        val busWithEventsUIModelBuilder = BusWithEventsUIModel.builder()
        // Bus details come from the first event's trip, and first() throws on an empty list; the
        // filter in convertStopToBusesWithEvents keeps empty groups from reaching here.
        val trip = events.first().trip
        val service = trip?.service
        busWithEventsUIModelBuilder.busName(service?.serviceNumber)
        busWithEventsUIModelBuilder.service(trip?.service)
        busWithEventsUIModelBuilder.mode(service?.mode)
        busWithEventsUIModelBuilder.towards(trip?.destinationBoard)
        // Only the first three events of a bus are shown; events without a time become null entries
        val arrivals = events
                .take(3)
                .map { event ->
          val properTime = event.getProperTime()
          if (properTime != null) {
                      // The third argument is true only when a live departure time exists, so an
                      // event with only a scheduled time gives false.
                      EventUIModel(
                          properTime,
                          event.liveDepartureTime,
                          event.liveDepartureTime != null,
                          event.cancelled,
                          event.trip?.tripId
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
        when (sortingType) {
            // Every event becomes its own entry, ordered by time
            2 -> {
                val stopEvents = stop.events
                // A null events list yields no entries, and sortedBy puts events with no time
                // first, where they later become null entries.
                events = if (null != stopEvents)
                        (stopEvents.sortedBy { it.getProperTime() }
                                .map { event ->
                            listOf(event)
                        })
                        else emptyList()
            }
            else -> {
                // Any sortingType other than 2 takes the stop's own grouping, one list of events
                // per bus.
                events = stop.eventsSortedByBusesAndArrivals
            }
        }
        // Empty groups are dropped here because buildBusWithEvents needs at least one event.
        return events
                .filter { eventsList -> eventsList.isNotEmpty() }
                .map { eventsList -> buildBusWithEvents(eventsList) }
    }

    
    fun toStopUIModel(
        stop: Stop, sortingType: Int): StopUIModel {
        // lastRefreshTime records when this mapping ran, not when the stop data was fetched.
        val stopUIModelBuilder = StopUIModel.builder()
                .stopLabel(stop.stopLabel)
                .name(stop.name)
                .distanceFromUserInMinutes(stop.distanceFromUserInMinutes)
                .geoCode(stop.geoCode)
                .lastRefreshTime(System.currentTimeMillis())
                .addBusWithEvents(convertStopToBusesWithEvents(stop, sortingType))
        return stopUIModelBuilder.build()
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class SortingType {
    }

    companion object {
    }
}
