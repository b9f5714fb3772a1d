/*
 * Moves the user from journey planning into journey details, ticket choice, ticket information,
 * the basket and login. The two journey-entry methods build JourneyActivityArgs with a
 * StartDestination value and the same required search fields, then navigate to navigation_journey
 * with that bundle, so the start value in the args selects the first screen. The other methods use
 * a generated direction or a raw id on the inherited navController, show a bottom sheet, or launch
 * login through a launcher supplied by the caller.
 */
package com.brivivel.stagecoachbus.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.JourneyNavGraphDirections
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.buy.MyBasketActivityDirections
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketInformationFragmentArgs
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.picker.durationcategory.DurationCategorySelectionBottomSheetFragment
import com.brivivel.stagecoachbus.views.planner.JourneyActivity
import com.brivivel.stagecoachbus.views.planner.JourneyActivityArgs
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOutsideAlertFragment
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import java.io.Serializable
import java.util.Date

class JourneyNavigator<T>(
    host: T
): BaseNavigator<T>(host){

    fun navigateToMyBasket2() {
        navController.navigate(MyBasketActivityDirections.navigateToMyBasket())
    }

    fun navigateToDisruptions2() {
        navController.navigate(R.id.navigateToDisruptions)
    }

    fun navigateToGoExternalConfirmation2(
        destinationType: JourneyPlannerOutsideAlertFragment.DestinationType
    ) {
        navController.navigate(
            JourneyNavGraphDirections
                .toNavigateToGoExternalConfirmation(destinationType)
        )
    }

    /**
     * The required builder arguments carry the search, and serviceId fills the last required slot.
     * Itinerary, stop id and stop name are set afterwards; fromId and fromName may be null.
     */
    fun navigateToJourneyDetails(
        itinerary: Itinerary,
        locationFrom: SCLocation,
        locationTo: SCLocation,
        passengerClassFilters: PassengerClassFilters,
        departureTime: Date,
        timeType: TargetTimeType,
        itinerariesCacheId: Serializable,
        fromId: String?,
        fromName: String?,
        serviceId: String
    ) = JourneyActivityArgs.Builder(
        JourneyActivity.StartDestination.JOURNEY_DETAILS,
        locationFrom,
        locationTo,
        passengerClassFilters,
        departureTime,
        timeType,
        itinerariesCacheId,
        serviceId
    ).setItinerary(itinerary).setStopId(fromId).setStopName(fromName).build().let{
        navController.navigate(R.id.navigation_journey, it.toBundle())
    }

    /**
     * Takes the same arguments as navigateToJourneyDetails but starts at JOURNEY_TICKETS. An empty
     * string fills the slot that serviceId takes there, and params may be null.
     */
    fun navigateToJourneyTickets(
        itinerary: Itinerary,
        locationFrom: SCLocation,
        locationTo: SCLocation,
        passengerClassFilters: PassengerClassFilters,
        departureTime: Date,
        timeType: TargetTimeType,
        itinerariesCacheId: Serializable,
        includeTickets: Boolean,
        params: TicketForYourJourneyDeepLinkParams?,
    ) = JourneyActivityArgs.Builder(
        JourneyActivity.StartDestination.JOURNEY_TICKETS,
        locationFrom,
        locationTo,
        passengerClassFilters,
        departureTime,
        timeType,
        itinerariesCacheId,
        ""
    ).setItinerary(itinerary).setIncludeTickets(includeTickets).setTicketDeepLinkParams(params).build().let{
        navController.navigate(R.id.navigation_journey, it.toBundle())
    }

    /**
     * Shown under a fixed tag that matches the fragment's class name.
     */
    fun showDurationCategorySheet(
        fragmentManager: FragmentManager,
        categories: List<FilterItem>
    ) = DurationCategorySelectionBottomSheetFragment.newInstance(categories)
        .let { it.show(fragmentManager, "DurationCategorySelectionBottomSheetFragment") }

    /**
     * Both the ticket and the group are nullable, so the information screen may receive either
     * one, both or neither.
     */
    fun navigateToTicketInformation(
        selectedTicket: Ticket?,
        selectedTicketGroup: TicketGroup?
    ) = TicketInformationFragmentArgs.Builder()
        .setTicket(selectedTicket)
        .setTicketGroup(selectedTicketGroup)
        .build()
        .toBundle()
        .let { navController.navigate(R.id.navigation_ticket_information, it) }

    /**
     * Delegates to BasketNavigator's companion helper, which navigates to the tickets destination
     * by id.
     */
    fun navigateBackToBasket() = BasketNavigator.popBackStack(navController)

    /**
     * Login starts with an empty string and the code 7009 as createIntent's extra arguments, and
     * the result returns through the launcher.
     */
    fun launchLogin(launcher: ActivityResultLauncher<Intent>){
        launcher.launch(
            LoginRegisterActivity.createIntent(context, "", 7009)
        )
    }
}
