/*
 * Holds the itinerary shown in the journey details panel and publishes it as a Journey and a
 * disruption flag through LiveData. loadJourney must run first: it stores the itinerary that
 * getServiceForLeg, isArrivalAlertSet and setArrivalAlerts later read, so before it those return
 * null or false, or do nothing. The Journey is built from the itinerary, the two end locations and
 * the user's corporate setting. The disruption flag comes from the planner cache's situations for
 * the itinerary id.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.core.DispatchersProvider
import com.brivivel.stagecoachbus.logic.alerts.AlertManager
import com.brivivel.stagecoachbus.logic.alerts.ItineraryAlert
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.itinerary.Service
import com.brivivel.stagecoachbus.model.itinerary.Situation
import com.brivivel.stagecoachbus.views.core.model.journey.Journey
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyDetails
import com.brivivel.stagecoachbus.views.core.model.journey.JourneyLeg
import com.brivivel.stagecoachbus.views.core.model.journey.toJourneyDetails
import com.brivivel.stagecoachbus.views.core.model.journey.toJourneyLeg
import com.brivivel.stagecoachbus.views.core.model.journey.toPaymentDetails
import com.brivivel.stagecoachbus.views.core.model.payment.PaymentDetails
import com.brivivel.stagecoachbus.views.planner.PlannerCache

class JourneyDetailsSlidingViewModel(
    val secureUserInfoManager: SecureUserInfoManager,
    val alertManager: AlertManager,
    val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Null until loadJourney is called; replaced on each later call.
     */
    private var itinerary: Itinerary? = null

    val journey = MutableLiveData<Journey>()
    val tripDisruptionsAvailable = MutableLiveData<Boolean>()

    /**
     * Returns null when the cache has no entry or no situations list, and an empty list when none
     * of the situations is a service disruption.
     */
    private fun getServiceDisruptions(cache: PlannerCache, itineraryId: String?): List<Situation>? {
        return cache.findSituations(itineraryId)?.situations?.let {
            it.filter {
                it.category == Situation.SituationCategory.ServiceDisruption
            }
        }
    }

    private fun buildJourney(itinerary: Itinerary, locationFrom: SCLocation, locationTo: SCLocation): Journey {
        // A location without full text is passed as an empty string rather than null.
        val details = JourneyDetails.toJourneyDetails(
            itinerary = itinerary,
            locationFrom = locationFrom.fullText ?: "",
            locationTo = locationTo.fullText ?: "",
        )
        val paymentDetails = PaymentDetails.toPaymentDetails(itinerary, isCorporate = secureUserInfoManager.isCorporateEnabled)
        // Only the first leg can start at the current location and only the last can end there;
        // with three legs, index 0 gets the from flag and index 2 the to flag, while a single leg
        // can get both.
        val legs = itinerary.legs.mapIndexed { index, leg ->
            val previousLeg = itinerary.legs.getOrNull(index - 1)
            val fromIsCurrentLocation = index == 0 && locationFrom.isCurrentLocation
            val toIsCurrentLocation = index == itinerary.legs.lastIndex && locationTo.isCurrentLocation
            leg.toJourneyLeg(
                previousLeg,
                fromIsCurrentLocation,
                toIsCurrentLocation,
            )
        }
        return Journey(details, paymentDetails, legs)
    }

    /**
     * Matches legs by departure and arrival times only, so the first leg with both times equal
     * wins; returns null when nothing is loaded or no leg matches.
     */
    fun getServiceForLeg(journeyLeg: JourneyLeg): Service? {
        return itinerary?.legs?.find {
            it.legBoard.time == journeyLeg.departsTime &&
                it.legAlight.time == journeyLeg.arrivesTime
        }?.trip?.service
    }

    /**
     * True when the stored arrival alert belongs to the loaded itinerary.
     */
    fun isArrivalAlertSet(): Boolean {
        val alertItineraryId = (alertManager.currentAlert as? ItineraryAlert)?.itineraryId
        // A null alert id never counts as a match, even when the loaded itinerary's id is null
        // too.
        return alertItineraryId != null && alertItineraryId == itinerary?.itineraryId
    }

    /**
     * Sets the arrival alerts for the stops where the loaded itinerary's legs alight, replacing any
     * other alert, or clears them.
     */
    fun setArrivalAlerts(enable: Boolean) {
        // Enabling with no itinerary loaded does nothing, while disabling calls clearAlert without
        // checking which itinerary the current alert belongs to.
        if (enable) itinerary?.let(alertManager::setAlertsForItinerary) else alertManager.clearAlert()
    }

    fun loadJourney(itinerary: Itinerary, locationFrom: SCLocation, locationTo: SCLocation, plannerCache: PlannerCache) {
        // Stored before the LiveData values change, so observers that call back into
        // getServiceForLeg see the new itinerary.
        this.itinerary = itinerary
        journey.value = buildJourney(itinerary, locationFrom, locationTo)
        // True only when at least one service disruption is found; a missing entry and an empty
        // list both give false.
        tripDisruptionsAvailable.value = !getServiceDisruptions(plannerCache, itinerary.itineraryId).isNullOrEmpty()
    }
}
