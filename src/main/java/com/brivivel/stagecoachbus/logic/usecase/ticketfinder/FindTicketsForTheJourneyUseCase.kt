/*
 * Finds tickets for a journey along one of two paths chosen by the corporate flag. Corporate users
 * get tickets for the content area of the town where the first vehicle leg boards; others get
 * tickets for the itinerary itself. Both paths emit an empty list for an unsuccessful response and
 * send a successful one through the shared filter. Both fail with the same exception when the data
 * they need is missing. The filter edits the response's groups and tickets in place.
 */
package com.brivivel.stagecoachbus.logic.usecase.ticketfinder

import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.tickets.DurationCategoryCode
import com.brivivel.stagecoachbus.logic.DatabaseProvider
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.tickets.DurationCategoryGroup
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketsForItinerariesResponse

class FindTicketsForTheJourneyUseCase(
    private val ticketsServiceRepository: TicketServiceRepository,
    private val secureInfoManager: SecureUserInfoManager,
    private val uiPrefs: UIPrefs,
    private val locationManager: MyLocationManager,
    private val databaseProvider: DatabaseProvider
) {

    companion object {
        private const val NO_ROUTES_FOUND_EXCEPTION = "No routes found exception"
    }

    // Keeps the groups of the requested duration categories; within them keeps only ticket groups
    // whose tickets all have a code, and tags those tickets with the group's duration category.
    private fun filterDurationCategoryGroups(groups: List<DurationCategoryGroup>?, durationCategories: Set<DurationCategoryCode>): List<DurationCategoryGroup>? {
        if (groups == null) {
            return null
        }
        // valueOf throws IllegalArgumentException for a name that matches no DurationCategoryCode
        // constant. A null name counts as UNKNOWN, so such groups survive only when UNKNOWN is
        // requested.
        val filteredList = groups.filter { durationCategories.contains(DurationCategoryCode.valueOf(
            it.durationCategoryGroupName ?: DurationCategoryCode.UNKNOWN.toString())) }?.onEach { categoryGroup ->
            val code = DurationCategoryCode.valueOf(categoryGroup.durationCategoryGroupName ?: DurationCategoryCode.UNKNOWN.toString())
            // A group without a ticket groups list is kept unchanged.
            categoryGroup.ticketGroupsList?.let {
                val filteredTicketGroups = categoryGroup.ticketGroupsList?.ticketGroups?.filter {
                    tg -> val tickets = tg.tickets?.ticket
                    // A ticket group with a null ticket list is dropped, an empty one is kept, and
                    // one where any ticket code is null or empty is dropped.
                    tickets != null && tickets.none { t -> t.ticketCode.isNullOrEmpty() } }?.onEach { tg ->
                    tg.tickets?.ticket?.onEach { t -> t.durationCategoryName = code.name
                        t.durationCategory = code } }
                it.ticketGroups = filteredTicketGroups
            }
        }
        return filteredList
    }

    fun getTicketsForJourney(itinerary: Itinerary?, passengerClassFilters: PassengerClassFilters, durationCategories: Set<DurationCategoryCode>): Single<List<DurationCategoryGroup>?> {
        return if (secureInfoManager.isCorporateEnabled)
            getTicketsForLocation(itinerary, passengerClassFilters, durationCategories)
        else
            getTicketsAtItinerary(itinerary, passengerClassFilters, durationCategories)
    }


    private fun getTicketsForLocation(itinerary: Itinerary?, passengerClassFilters: PassengerClassFilters, durationCategories: Set<DurationCategoryCode>): Single<List<DurationCategoryGroup>?> {
        // Only the first vehicle leg's boarding geocode counts. A saved post town name wins over
        // reverse geocoding, which runs when the Single is built.
        return itinerary?.legs?.firstOrNull { leg -> leg.transportMode?.isVehicle() == true }?.legBoard?.geocode?.let{
            (uiPrefs.postTownName().getOr(null) ?: locationManager.getLocalityForCoordinates(it.latitude, it.longitude))?.let{
                Single.fromCallable { databaseProvider.getContentAreaCodeForCity(it)  }
            }?.flatMap { ticketsServiceRepository.getMobileTicketsForLocation(it, passengerClassFilters.totalQuantity) }?.map{
                // A successful response of another type yields null, not an empty list, because
                // the safe cast feeds null to the filter.
                if(it.success()) filterDurationCategoryGroups((it as? MobileTicketsForLocationResponse)?.durationCategoryGroupsList?.durationCategoryGroups, durationCategories)
                else emptyList()
            }
        } ?: Single.error(Exception(NO_ROUTES_FOUND_EXCEPTION))
    }

    private fun getTicketsAtItinerary(itinerary: Itinerary?, passengerClassFilters: PassengerClassFilters, durationCategories: Set<DurationCategoryCode>): Single<List<DurationCategoryGroup>?> {
        return itinerary?.let {
            Single.fromCallable { ticketsServiceRepository.getTicketsForItineraries(it, passengerClassFilters) }.map {
                // Only the first itinerary in the response is used.
                if(it.success()) filterDurationCategoryGroups((it as? TicketsForItinerariesResponse)?.itinerariesList?.itinerary?.firstOrNull()?.durationCategoryGroupsList?.durationCategoryGroups, durationCategories)
                else emptyList()
            }
        } ?: Single.error(Exception(NO_ROUTES_FOUND_EXCEPTION))
    }
}
