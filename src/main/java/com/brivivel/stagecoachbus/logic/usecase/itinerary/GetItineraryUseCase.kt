/*
 * Builds one cold reactive chain that turns an itinerary query into a cached, priced list of
 * itineraries. The chain fetches raw results from TisServiceManager and enriches each itinerary
 * through LiveTimetableFetcher. It sorts them by trip start, drops non-retail and walk-only ones,
 * then adds lowest-price info. Finally it stores the list in TisServiceManager under a fresh cache
 * id. Nothing runs until the returned Single is subscribed.
 */
package com.brivivel.stagecoachbus.logic.usecase.itinerary

import io.reactivex.Observable
import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.TisServiceManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryLeg
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.itinerary.ItineraryResult
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.utils.BuildUtils
import com.brivivel.stagecoachbus.utils.cache.CacheId
import com.brivivel.stagecoachbus.utils.cache.CacheableList
import io.reactivex.schedulers.Schedulers

@ApplicationScope
class GetItineraryUseCase(
    private val ticketsServiceRepository: TicketServiceRepository,
    private val tisServiceManager: TisServiceManager,
    private val liveTimetableFetcher: LiveTimetableFetcher
) : UseCaseSingle<CacheableList<Itinerary>, GetItineraryUseCase.GetItineraryUseCaseParams>() {

    data class GetItineraryUseCaseParams(
        val query: ItineraryQuery,
        val passengerClassFilters: PassengerClassFilters
    )

    /**
     * Keeps only itineraries whose legs with a trip all use the retail operation service number.
     */
    private fun filterRetailItineraries(itineraries: CacheableList<Itinerary>): CacheableList<Itinerary> {
        /**
         * A leg with no trip passes, because let yields null and null != false holds. A leg whose
         * trip has no service fails, because null is not the retail number.
         */
        val filtered = itineraries.filter { itinerary ->
            itinerary.legs.all { leg ->
                leg.trip?.let {
                    it.service?.serviceNumber == BuildUtils.RETAIL_OPERATION
                } != false
            }
        }

        return CacheableList(filtered)
    }

    private fun applyLowestPrices(
        itineraryPriceResults: CacheableList<Itinerary>,
        passengerFilters: PassengerClassFilters
    ): CacheableList<Itinerary> {
        return ticketsServiceRepository.addLowestPricesInfo(itineraryPriceResults, passengerFilters)
    }

    private fun fetchLiveTimetable(itinerariesSingle: Single<ItineraryResult>): Single<CacheableList<Itinerary>> {
        // flatMapSingle runs the fetches concurrently on the IO scheduler, so results arrive in
        // completion order; the later sort by tripStart restores time order. Null itineraries give
        // an empty list, and any single fetch error fails the whole Single.
        return itinerariesSingle
            .flatMapObservable<Itinerary> { result ->
                Observable.fromIterable(
                    result.itineraries?.itinerary.orEmpty()
                )
            }
            .flatMapSingle { itinerary ->
                liveTimetableFetcher.fetch(itinerary).subscribeOn(Schedulers.io())
            }
            .toList()
            .map { list -> list.sortedBy { it.tripStart } }
            .map { list -> CacheableList(list) }
    }

    override fun buildUseCaseObservable(param: GetItineraryUseCaseParams): Single<CacheableList<Itinerary>> {

        // fromCallable defers the fetch until subscription and turns any thrown exception into an
        // error signal.
        val itineraryResultSingle: Single<ItineraryResult> = Single.fromCallable {
            tisServiceManager.fetchItinerary(param.query)
        }

        val result: Single<CacheableList<Itinerary>> = fetchLiveTimetable(itineraryResultSingle)

        //
        // filter out none needed result
        //
        return result
            .map { filterRetailItineraries(it) }
            .map { itineraryList ->
                CacheableList<Itinerary>().apply {
                    itineraryList.forEach { itinerary ->
                        val tripDescription = itinerary.tripDescription

                        // Several legs are always kept, and a single leg is kept unless it is a
                        // walk. An itinerary with no legs matches neither branch and is dropped.
                        when {
                            tripDescription.size > 1 -> add(itinerary)
                            tripDescription.size == 1 -> if (tripDescription[0].transportMode != ItineraryLeg.TransportMode.Walk) {
                                add(itinerary)
                            }
                        }
                    }
                }
            }
            //
            // Add LP information
            //
            .map { itineraries ->
                try {
                    // A pricing failure falls back to the unpriced list instead of failing the
                    // chain.
                    applyLowestPrices(itineraries, param.passengerClassFilters)
                } catch (e: Exception) {
                    itineraries
                }
            }
            //
            // Map to get consistent cache id
            //
            .map { itineraries ->
                val mapCacheId = CacheId.next()
                // The id is set before caching, so the cached list and the emitted list carry the
                // same id.
                itineraries.setCacheId(mapCacheId)
                tisServiceManager.cacheList(mapCacheId, itineraries)
                itineraries
            }
    }

    /**
     * Each subscription to the returned Single refetches, reprices and caches under a new id.
     */
    fun getItineraries(param: GetItineraryUseCaseParams): Single<CacheableList<Itinerary>> {
        return buildUseCaseObservable(param)
    }
}
