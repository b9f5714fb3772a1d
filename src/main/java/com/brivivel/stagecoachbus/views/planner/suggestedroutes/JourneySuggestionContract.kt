/*
 * Declares what the journey-suggestion screen must do when driven from outside. It sets the
 * origin, destination, time and passenger fields, toggles panels and loaders, and shows, extends,
 * scrolls or clears itinerary results. The nested data class records which planner panels are
 * visible.
 */
package com.brivivel.stagecoachbus.views.planner.suggestedroutes

import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.ItineraryQuery
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.views.common.ToolbarState
import com.brivivel.stagecoachbus.views.planner.TargetTimeType

import java.io.Serializable

interface JourneySuggestionContract {
    /**
     * The two location setters default favourite to false, so a caller can set a plain location
     * with only a name and details.
     */
    interface View {
        fun setOriginLocation(name: String, details: SCLocation?, favourite: Boolean = false)
        fun setDestinationLocation(name: String, details: SCLocation?, favourite:Boolean = false)
        fun setLeavingArrivingTime(millis : Long)
        fun setLeavingArrivingTimeToNow()
        fun setLeavingArrivingTimeAndType(millis: Long, targetTimeType: TargetTimeType)
        fun setTotalPassengers(passengerAdult: PassengerClassFilters)
        fun setFavouriteButtonSelected(boolean: Boolean)
        fun setUpdateResultButtonVisibility(boolean: Boolean)
        fun hideSearchPanel()
        fun setSelectedLocation(whichLoc: SCLocation)
        fun showMessage(string: Int)
        fun setLoadingVisibility(load: Boolean)
        fun setProgressVisibility(boolean: Boolean)
        fun setResultListVisibility(isShown: Boolean)
        /**
         * The target is passed through as Serializable.
         */
        fun showItineraries(response: List<Itinerary>, target: Serializable?)
        fun showLoading()
        fun clearResults()
        fun setToolbarState(tab: ToolbarState)
        fun setLocationSearchVisibility(newValue: Boolean)
        fun setUpFavouriteLocations(homeAddr: FavouriteLocation?, workAddr : FavouriteLocation?)
        fun scrollToItinerary(i: Int, smooth: Boolean)
        /**
         * Takes the same MoreItinerariesType values, Before and After, that showMoreItineraries
         * receives.
         */
        fun showMoreItinerariesLoader(type: ItineraryQuery.MoreItinerariesType)
        /**
         * The original query is passed through so that the results stay tied to their search.
         */
        fun showMoreItineraries(itineraries: List<Itinerary>, type: ItineraryQuery.MoreItinerariesType, loadingPreviousItineraries: Boolean, originalQuery: Serializable?)
        fun clearOrigin()
        fun clearDestination()
    }
    
    /**
     * As a data class, two snapshots with equal flags and an equal toolbar state compare equal, so
     * a repeated identical state can be recognised by equality.
     */
    data class ScPlannerViewsState constructor(
            val isSearchPanelDisplayed : Boolean,
            val isResultListDisplayed : Boolean,
            val toolbarState: ToolbarState
    )
}
