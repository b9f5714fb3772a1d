/*
 * Fetches itineraries for a query, then looks up ticket duration groups for the first itinerary
 * only, and emits the whole itinerary list paired with those groups. The fetch runs lazily, on
 * subscription.
 */
package com.brivivel.stagecoachbus.logic.usecase.ticketfinder

import io.reactivex.Single
import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import kotlin.to

class FindTicketsWithItineraryUseCase(
    private val tisServiceManager: TisServiceManager,
    private val findTicketsForTheJourneyUseCase: FindTicketsForTheJourneyUseCase
) {

    operator fun invoke(
        query: ItineraryQuery,
        passengerClassFilters: PassengerClassFilters,
        durationCategory: Set<DurationCategoryCode>
    ): Single<Pair<List<Itinerary>?, List<DurationCategoryGroup>>> {
        return Single.fromCallable { tisServiceManager.fetchItinerary(query) }
            .map {
                // A missing wrapper or list becomes an empty list, and first() below then throws
                // NoSuchElementException, so the Single ends in error instead of emitting.
                it.itineraries?.itinerary ?: emptyList()
            }.flatMap {
                // Tickets are looked up for the first itinerary only
                val firstJourney = it.first()
                // The ticket result is mapped so that the full itinerary list travels with it.
                findTicketsForTheJourneyUseCase.getTicketsForJourney(
                    firstJourney,
                    passengerClassFilters,
                    durationCategory
                ).map { ticketsForJourney ->
                    it to ticketsForJourney
                }
            }
    }
}
