/*
 * Runs an itinerary search through GetItineraryUseCase and pairs the result list with the inputs
 * that produced it. Params carries the inner search params plus origin, destination, passengers,
 * date and time type. Output returns all of these unchanged. When the search is subscribed to, the
 * origin and destination pair is also written to journey history, so a caller gets both the
 * results and a history record.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase
import com.brivivel.stagecoachbus.model.JourneyHistory
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao
import com.brivivel.stagecoachbus.utils.toEntity
import com.brivivel.stagecoachbus.utils.cache.CacheableList
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import java.util.Calendar
import java.util.Date

@ApplicationScope
class FindItinerariesUseCase(
    private val getItineraryUseCase: GetItineraryUseCase,
    private val journeyHistoryDao: JourneyHistoryDao) : UseCaseSingle<FindItinerariesUseCase.Output, FindItinerariesUseCase.Params>() {



    /**
     * The history write runs at subscribe time, before any itineraries arrive, so it is stored
     * even if the search later fails. Each new subscription writes another record.
     */
    override fun buildUseCaseObservable(params: Params) =  getItineraryUseCase.getItineraries(params.getItineraryUseCaseParams)
        .doOnSubscribe {
            // Saves the searched journey to history once the search is subscribed to
            recordJourney(params.origin, params.destination)
        }
        .map { itineraries: CacheableList<Itinerary> ->
                Output(itineraries,
                    params.origin,
                    params.destination,
                    params.getItineraryUseCaseParams.passengerClassFilters,
                    params.passengers,
                    params.leavingArrivingDate,
                    params.targetTimeType)
        }

    /**
     * passengerClassFilters is not a field of Params; it is copied from the inner
     * getItineraryUseCaseParams.
     */
    data class Output(
        val itineraries:  CacheableList<Itinerary>,
        val origin: SCLocation,
        val destination: SCLocation,
        val passengerClassFilters: PassengerClassFilters,
        val passengers: Int,
        val leavingArrivingDate: Date,
        val targetTimeType:TargetTimeType) {

    }

    /**
     * origin and destination are used both for the result and for the journey history record.
     */
    data class Params(
        val getItineraryUseCaseParams: GetItineraryUseCase.GetItineraryUseCaseParams,
        val origin: SCLocation,
        val destination: SCLocation,
        val passengers : Int,
        val leavingArrivingDate: Date,
        val targetTimeType: TargetTimeType
    ) {
    }


    /**
     * This builds a cold Single, so nothing happens until it is subscribed, and each subscription
     * repeats both the search and the history insert.
     */
    fun observeItineraries(params: Params): Single<Output> {
        return buildUseCaseObservable(params);

    }

    /**
     * lastSearchDate is the device clock at the moment the search is subscribed, not the requested
     * leavingArrivingDate.
     */
    private fun recordJourney(origin: SCLocation, destination: SCLocation) {
        val journeyHistory = JourneyHistory(
            locationFrom = origin.toEntity(),
            locationTo = destination.toEntity(),
            lastSearchDate = Calendar.getInstance().time
        )

        // This DAO call runs on whatever thread performs the subscription.
        journeyHistoryDao.insertJourneyHistory(journeyHistory)
    }
}
