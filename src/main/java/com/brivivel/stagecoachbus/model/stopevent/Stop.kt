/*
 * Holds one bus stop's deserialized details together with a list of timetabled events, and merges
 * live monitoring data into those events. applyLiveTimes clears old live times, sorts the events
 * by time, and then gives each monitored call to at most one matching event. The sorting views
 * rank each event by its live departure time when there is one, and by its scheduled departure
 * time otherwise. removeOldEventsWithoutLifetimes prunes departed buses from the same list in
 * place, so all of these methods share one mutable events list.
 */
package com.brivivel.stagecoachbus.model.stopevent

import io.reactivex.Observable
import com.brivivel.core.Constants
import com.brivivel.core.cache.Cacheable
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.livetimes.MonitoredCall
import com.brivivel.stagecoachbus.model.livetimes.StopMonitor
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import timber.log.Timber
import java.util.Date

@Serializable
data class Stop constructor(

    @SerialName(value = "StopLabel")
    var stopLabel: String? = null,
    @SerialName(value = "SMSCode")
    var smsCode: String? = null,
    @SerialName(value = "CompassPoint")
    var compassPoint: String? = null,
    @SerialName(value = "Name")
    var name: String? = null,
    @SerialName(value = "Geocode")
    var geoCode: GeoCode? = null,
    @SerialName(value = "WalkLeg")
    var walkLeg: WalkLeg? = null,

    ) : java.io.Serializable, Cacheable {
    @field:Transient
    var events: ArrayList<Event>? = ArrayList()
        get() {
            return field
        }
        set(events) {
            field = events
        }

    /**
     * distanceFromUser in meters. Walking speed is 4km/h: 4000 meters in 60 minutes,
     * so about 67 meters for 1 minute.
     */
    @field:Transient
    var distanceFromUser: Int = walkLeg?.legPath?.totalDistance ?: 0

    val eventsSortedByBusesAndArrivals: List<List<Event>>
        get() = getEventsSortedByBusesAndArrivals(System.currentTimeMillis())

    /**
     * Events are grouped by service id joined with the destination board, for example "X5" plus
     * "Oxford". Each group is sorted by time, and the groups are then ordered by their first
     * event. The Observable chain is built from an in-memory list, so blockingGet returns
     * synchronously. The sortTime argument is not read. An event with a null trip or service
     * throws here.
     */
    private fun getEventsSortedByBusesAndArrivals(sortTime: Long): List<List<Event>> {
        val events = events ?: return ArrayList()
        return Observable.fromIterable(events).groupBy { event ->
            (event.trip!!.service!!.serviceId
                    + event.trip!!.destinationBoard)
        }
            .flatMap { stringEventGroupedObservable ->
                stringEventGroupedObservable.toSortedList { event: Event, event2: Event ->
                    DateUtils.compareNullableDates(
                        if (event.liveDepartureTime != null) event.liveDepartureTime else event.departureTime,
                        if (event2.liveDepartureTime != null) event2.liveDepartureTime else event2.departureTime
                    )
                }.toObservable()
            }.toSortedList { events1: List<Event>, events2: List<Event> ->
                DateUtils.compareNullableDates(
                    if (events1[0].liveDepartureTime != null) events1[0].liveDepartureTime else events1[0].departureTime,
                    if (events2[0].liveDepartureTime != null) events2[0].liveDepartureTime else events2[0].departureTime
                )
            }.blockingGet()
    }

    /**
     * Events that already hold a live time are skipped, so each monitored call claims at most one
     * event: the first one in list order that matches. The departure pair is compared when the
     * call and the event both have one; otherwise the arrival pair is used. A match also needs an
     * equal line, the same direction name ignoring case, and an equal stop label.
     */
    private fun applyLiveTimeToEvent(list: List<Event?>?, monitoredCall: MonitoredCall) {
        if (list != null) {
            for (event in list) {
                if (event == null) {
                    continue
                }
                if (event.liveDepartureTime == null) {
                    // is match found?
                    var expectedArrivalTime: Date?
                    var actualArrivalTime: Date?
                    if (monitoredCall.aimedDepartureTime != null && event.departureTime != null) {
                        expectedArrivalTime = monitoredCall.aimedDepartureTime
                        actualArrivalTime = event.departureTime
                    } else {
                        expectedArrivalTime = monitoredCall.aimedArrivalTime
                        actualArrivalTime = event.arrivalTime
                    }
                    if (expectedArrivalTime != null && actualArrivalTime != null) {
                        // event time must lie within the match tolerance of the predicted event time
                        if (Math.abs((actualArrivalTime.time - expectedArrivalTime.time).toDouble()) <= Constants.LIVE_TIME_MATCH_TOLERANCE_MILLIS
                            && ((event.serviceNumber == monitoredCall.lineRef)
                                    && (event
                                .trip!!
                                .service!!
                                .direction!!
                                .name.equals(
                                    monitoredCall.direction, ignoreCase = true
                                ))
                                    && (event
                                .stopLabel == monitoredCall.stopPointLabel))
                        ) {
                            // arrival!

                            //live time actually is expectedDepartureTime/ExpectedArrivalTime.
                            event.liveDepartureTime =
                                if (monitoredCall.expectedDepartureTime != null) monitoredCall.expectedDepartureTime else monitoredCall.expectedArrivalTime
                            event.cancelled = monitoredCall.cancelled
                            // Stopping here keeps one call from marking several events.
                            break
                        }

                    }
                }
            }
        }
    }

    /**
     * The estimate is the number of events plus one, so a null or empty list gives 1.
     */
    override fun estimatedSizeClass(): Int {
        var size = if (events != null) events!!.size else 0
        size++
        return size
    }

    /**
     * Groups are visited in time order, so the earliest group for this service wins. Its scheduled
     * departure time is returned, not the live one.
     */
    fun getDepartureTimeForService(serviceId: String): Date? {
        val eventsSortedByBuses = eventsSortedByBusesAndArrivals
        for (buses in eventsSortedByBuses) {
            if (buses.isEmpty()) {
                continue
            }
            val e = buses[0]
            if ((serviceId
                        == e.trip?.service?.serviceId)
            ) {
                return e.departureTime
            }
        }
        return null
    }

    val distanceFromUserInMinutes: Int
        get() {
            // At about 67 meters a minute, 200 m gives 2.98, which rounds to 3. A distance of 20 m
            // rounds to 0, which is raised to 1.
            val distanceFromUserMinutes =
                Math.round(distanceFromUser / 67.0)
                    .toInt()
            return if (distanceFromUserMinutes <= 0) 1 else distanceFromUserMinutes
        }

    val eventsSortedByArrivals: List<Event>
        get() {
            val events = events ?: return ArrayList()
            return Observable.fromIterable(events)
                .toSortedList { events1, events2 ->
                    DateUtils.compareNullableDates(
                        if (events1.liveDepartureTime != null) events1.liveDepartureTime else events1.departureTime,
                        if (events2.liveDepartureTime != null) events2.liveDepartureTime else events2.departureTime
                    )
                }.blockingGet()
        }

    /**
     * This walks the events in stored order, not sorted order, and skips cancelled events. A null
     * service number or a null list gives null.
     */
    fun getFirstEvent(serviceNumber: String?): Event? {
        if (events != null && serviceNumber != null) {
            for (e in events!!) {
                if (e.cancelled) {
                    continue
                }
                if ((serviceNumber
                            == e.trip?.service?.serviceId)
                ) {
                    return e
                }
            }
        }
        return null
    }

    val towardsName: String?
        get() = if (events != null) events!!.firstOrNull()?.towardsName else null

    fun applyLiveTimes(liveTimes: StopMonitor) {
        events?.let {
            for (e in it) {
                // Every live time is cleared first. Otherwise values from an earlier feed would
                // linger and cause applyLiveTimeToEvent to skip those events.
                e.liveDepartureTime = null
            }
            // The sorted view is taken after clearing, so it orders by scheduled time. Each call
            // therefore goes to the earliest matching candidate.
            val eventSortedByArrivals = eventsSortedByArrivals
            liveTimes.monitoredCalls?.monitoredCall?.let {
                for (monitoredCall in it) {
                    applyLiveTimeToEvent(eventSortedByArrivals, monitoredCall)
                }
            }
        }
    }

    /**
     * remove events from buses which are already arrived/departed
     */
    fun removeOldEventsWithoutLifetimes() {
        val events = events
        if (events != null) {
            val currentDateTime = System.currentTimeMillis()
            // Walking from the end means removeAt never shifts an index that has not been visited
            // yet.
            var i = events.size - 1
            while (i >= 0) {
                val event = events.getOrNull(i)
                if (event == null) {
                    i--
                    continue
                }
                // A missing scheduled departure counts as 0, so such an event is dropped when it
                // has no live time.
                val eventTime = event.departureTime?.time ?: 0
                // if live time exists, then laterste live time value for sure is final, so
                // no need to check it via eventTime.
                val liveTime = event.liveDepartureTime?.time ?: 0
                // When a live time exists it decides the outcome alone. An event whose scheduled
                // time has passed is kept while its live time is still in the future.
                if (liveTime > 0) {
                    // bus is already gone
                    if (liveTime<currentDateTime)
                        events.removeAt(i)
                } else if (eventTime < currentDateTime && liveTime == 0L) {
                    // no live time: drop the event once its scheduled departure has passed
                    Timber.d("remove old event for %s", event.serviceNumber)
                    events.removeAt(i)
                }
                i--
            }
        }
    }
}
