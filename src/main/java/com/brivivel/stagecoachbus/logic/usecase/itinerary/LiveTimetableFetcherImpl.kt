/*
 * Adds live departure data to an itinerary. Each vehicle leg goes through a timetable query, then
 * a pick of the matching timetable column, then a live-times request, and the returned estimated
 * calls are written onto the leg's stop places. Other legs pass through unchanged. The processed
 * legs are collected into a new list for itinerary.legs. If any leg's chain fails, the itinerary
 * keeps its old list, though legs handled earlier may already carry live values because legs are
 * edited in place.
 */
package com.brivivel.stagecoachbus.logic.usecase.itinerary

import io.reactivex.Observable
import io.reactivex.Single
import com.brivivel.core.utils.DateUtils
import com.brivivel.stagecoachbus.logic.TisRepository
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg.ItineraryLegEmbarkationPoint
import com.brivivel.stagecoachbus.model.livetimes.EstimatedCall
import com.brivivel.stagecoachbus.model.livetimes.TimetableLiveTimesQuery
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableQuery
import com.brivivel.stagecoachbus.model.servicetimetable.TimetableResult
import com.brivivel.stagecoachbus.service.LiveTimesService

/*
   Implementation notes
   For each vehicle leg
    - query TIS timetables
    - work out which of the returned services matches this leg
    - construct a live times query for the matching timetable
    - call the live times API
    - apply the live times to each embarkation point
    - mark each leg as altered or not
 */
class LiveTimetableFetcherImpl(
    private val tisService: TisServiceManager,
    private val liveTimesService: LiveTimesService
) : LiveTimetableFetcher {

    private fun fetchTimetableForLeg(leg: ItineraryLeg) = Single.fromCallable {
        // Index 1 is used as the boarding point; with fewer than two places get(1) throws, and
        // fromCallable turns that into an error of the Single.
        val boradingPoint = leg.trip?.tripStopsWrapper?.place?.get(1)
        val serviceId = leg.trip?.service?.serviceId
        val timetableParameters = TimetableQuery(serviceId, "third-party-44").apply {
            // The 'Z' is literal text in the pattern, so the time is printed with whatever zone
            // the returned format uses.
            departure.targetDepartureTime.value =
                DateUtils.createDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(boradingPoint?.time)
            departure.departureStopLabel = boradingPoint?.stop?.stopLabel
        }
        tisService.fetchTimetableResult(timetableParameters)
    }

    /**
     * Takes the first column whose serviceRef contains serviceId. When none matches, indexOfFirst
     * gives -1, which is coerced to 0, so the first column is used.
     */
    private fun selectTimetableColumn(result: TimetableResult, serviceId: String) = result.also { t ->
        t.setTimetableFromColumn(t.timetableColumnsWrapper.timetableColumns
            .indexOfFirst { it.serviceRef?.contains(serviceId) == true }
            .coerceAtLeast(0))
    }

    private fun setNewLegs(legsSingle: Single<List<ItineraryLeg>>, itinerary: Itinerary) =
        legsSingle
            .map { legsList ->
                itinerary.legs = legsList
                // The legs are replaced only on success; onErrorReturn hands back the same
                // itinerary object without its legs replaced.
                itinerary
            }
            .onErrorReturn { itinerary }

    private fun matchEstimatedCalls(
        points: List<ItineraryLegEmbarkationPoint>,
        estimatedCalls: List<EstimatedCall>,
        defaultIsCancelled: Boolean
    ): List<ItineraryLegEmbarkationPoint>? {
        return points.map { point ->
            val call = estimatedCalls.firstOrNull { point.stop?.stopLabel == it.stopPointLabel }
            point.estimatedDepartureTime = call?.expectedDepartureTime
            point.isCancelled = call?.cancelled ?: defaultIsCancelled
            point
        }
    }

    private fun applyLiveTimesToLeg(leg: ItineraryLeg) = fetchTimetableForLeg(leg)
        .map { selectTimetableColumn(it, leg.trip?.service?.serviceId!!) }
        .map { TisRepository.buildLiveTimesQuery(it) }
        .flatMap { getAvlLiveTimetables(it) }
        .map { mergeLiveTimesIntoLeg(leg, it) }

    private fun mergeLiveTimesIntoLeg(leg: ItineraryLeg, liveTimetable: LiveTimetable) = leg.also { leg ->
        leg.trip?.tripStopsWrapper?.place = leg.trip?.tripStopsWrapper?.place?.let {
            matchEstimatedCalls(it, liveTimetable.estimatedCalls, liveTimetable.defaultIsCancelled)
        }
        leg.isAltered = liveTimetable.isAltered
    }

    override fun fetch(itinerary: Itinerary): Single<Itinerary> =
        Observable.fromIterable(itinerary.legs)
            .flatMapSingle {
                // A null transportMode counts as not a vehicle, so the leg is left untouched.
                if (it.transportMode?.isVehicle() == true) {
                    applyLiveTimesToLeg(it)
                } else {
                    Single.just(it)
                }
            }
            .toList()
            .let { setNewLegs(it, itinerary) }

    private fun getAvlLiveTimetables(query: TimetableLiveTimesQuery): Single<LiveTimetable> =
        Single
            .fromCallable { liveTimesService.getTimetableLiveTimes(query).execute() }
            .map {
                // A missing body yields no calls and false for both cancelled and altered.
                LiveTimetable(
                    estimatedCalls = it.body()?.estimatedTimetable?.estimatedCalls ?: emptyList(),
                    defaultIsCancelled = it.body()?.estimatedTimetable?.cancelled ?: false,
                    isAltered = it.body()?.estimatedTimetable?.altered ?: false
                )
            }

    data class LiveTimetable(
        val estimatedCalls: List<EstimatedCall>,
        val defaultIsCancelled: Boolean,
        val isAltered: Boolean
    )
}
