package com.brivivel.stagecoachbus.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters
import com.brivivel.stagecoachbus.model.tickets.TicketGroup
import com.brivivel.stagecoachbus.uimodel.ratemyride.RateMyRideUiModel
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivityArgs
import com.brivivel.stagecoachbus.views.alert.EmailVerificationDialogArgs
import com.brivivel.stagecoachbus.views.alert.LocationPermissionRequestDialog
import com.brivivel.stagecoachbus.views.buy.infoscreens.TooManyTicketsFragmentArgs
import com.brivivel.stagecoachbus.views.buy.suggestedroute.SuggestedRoutesModel
import com.brivivel.stagecoachbus.views.buy.ticketsviews.TicketInformationFragmentArgs
import com.brivivel.stagecoachbus.views.buy.ticketsviews.active.ActiveTicketFragmentArgs
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragment
import com.brivivel.stagecoachbus.views.common.BlueErrorAlertFragmentArgs
import com.brivivel.stagecoachbus.views.common.TwoActionButtonFragmentArgs
import com.brivivel.stagecoachbus.views.common.WalkthroughFragmentArgs
import com.brivivel.stagecoachbus.views.common.filters.FilterItem
import com.brivivel.stagecoachbus.views.home.ExploreFragmentDirections
import com.brivivel.stagecoachbus.views.home.TabActivityArgs
import com.brivivel.stagecoachbus.views.home.favourites.MyFavouritesFragmentDirections
import com.brivivel.stagecoachbus.views.home.mytickets.InvalidSessionKeyWarningFragmentArgs
import com.brivivel.stagecoachbus.views.home.ticketview.infoscreen.ActivateQrTicketFragmentArgs
import com.brivivel.stagecoachbus.views.home.ticketview.infoscreen.ActivateTicketNowFragmentArgs
import com.brivivel.stagecoachbus.views.home.ticketview.infoscreen.CantActivateTicketNowOverlayFragmentArgs
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination.ABOUT_APP
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination.MY_ACCOUNT
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination.MY_ACCOUNT_EDIT
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination.PRIVACY_POLICY
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination.PURCHASE_HISTORY
import com.brivivel.stagecoachbus.views.menu.MenuActivity.MenuDestination.TERMS_OF_USE
import com.brivivel.stagecoachbus.views.menu.WebViewActivityArgs
import com.brivivel.stagecoachbus.views.menu.submenu.feedback.FeedbackDialogFragment
import com.brivivel.stagecoachbus.views.picker.area.AreaPickerActivity
import com.brivivel.stagecoachbus.views.picker.daytimepicker.DateTimePickerBottomSheetFragment
import com.brivivel.stagecoachbus.views.picker.durationcategory.DurationCategorySelectionBottomSheetFragment
import com.brivivel.stagecoachbus.views.planner.JourneyActivity
import com.brivivel.stagecoachbus.views.planner.JourneyActivityArgs
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragmentArgs
import com.brivivel.stagecoachbus.views.planner.TargetTimeType
import com.brivivel.stagecoachbus.views.ratemyride.RateMyRideDialogArgs
import com.brivivel.stagecoachbus.views.tickets.TicketsFragmentDirections
import java.io.Serializable
import java.util.Date

/**
 * [BaseNavigator] implementation to be used with the main navigation activity (tab flow).
 */
class TabNavigator<T>(host: T) : BaseNavigator<T>(host, R.id.mainNavHostFragment) {

    /**
     * Navigates to a destination specified by a resource id.
     *
     * @param resId destination resource id.
     * @param args optional destination arguments if different screens expect it.
     */
    private fun navigateToDestination(@IdRes resId: Int, args: Bundle? = null) {
        // Returning early when the tab is already showing stops a second tap from pushing a
        // duplicate entry and replaying the enter animation.
        if (navController.currentDestination?.id == resId) return

        // setPopUpTo(resId, true) pops any existing entry for resId, inclusive, before navigating.
        // Each tab therefore appears at most once on the back stack. The pop animations mirror the
        // enter and exit ones.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.anim_slide_in_right)
            .setExitAnim(R.anim.anim_fade_out)
            .setPopEnterAnim(R.anim.anim_fade_in)
            .setPopExitAnim(R.anim.anim_slide_out_right)
            .setPopUpTo(resId, true)
            .build()
        navController.navigate(resId, args, navOptions)
    }

    /**
     * Navigates to a specific menu screen through MenuActivity.
     * @param menuDestination the specific destination that's going to be opened.
     */
    private fun openMenuDestination(menuDestination: MenuDestination) {
        MenuNavigator.navigateToMenuActivity(navController, menuDestination)
    }

    /**
     * Shows 'Terms Of Use' page in menu
     */
    fun openTermsOfService() {
        openMenuDestination(TERMS_OF_USE)
    }

    /**
     * Opens 'Tickets' screen
     */
    fun openTickets() {
        navigateToDestination(R.id.menuitem_ticket)
    }

    /**
     * Opens 'Favourites' screen
     */
    fun openFavourites() {
        navigateToDestination(R.id.menuitem_favourites)
    }

    /**
     * Like most methods below, this calls navController.navigate directly, with no
     * current-destination check and no pop-up. Calling it twice stacks two copies.
     */
    fun showTwoActionButtonDialog(
        title: String,
        description: String,
        primaryButton: String,
        secondaryButton: String,
        iconResId: Int,
        navigationResult: String
    ) {
        val twoActionButtonFragmentArgs = TwoActionButtonFragmentArgs.Builder(
            title,
            description,
            primaryButton,
            secondaryButton
        ).apply {
            setIconResId(iconResId)
            setNavigationResult(navigationResult)
        }.build().toBundle()

        navController.navigate(R.id.twoActionButtonFragment, twoActionButtonFragmentArgs)
    }

    /**
     * Opens walkthrough screen with an arguments
     */
    fun openWalkthrough(
        icon: Int,
        imageResId: Int,
        title: String,
        message: String,
        buttonText: String,
        modifiedWidth: Float,
        request: String
    ) {
        val walkthroughFragmentArgs = WalkthroughFragmentArgs.Builder(
            icon,
            imageResId,
            title,
            message,
            buttonText,
            modifiedWidth,
            request
        ).build().toBundle()
        navController.navigate(R.id.walkthrough, walkthroughFragmentArgs)
    }

    /**
     * Opens a web view with the given url and title
     */
    fun openWebPage(url: String, title: String, closeButtonToolbar: Boolean = false) {
        val webViewArgs = WebViewActivityArgs.Builder(url, title)
            .setCloseButtonToolbar(closeButtonToolbar)
            .build().toBundle()
        navController.navigate(R.id.menuitem_web_view, webViewArgs)
    }

    /**
     * Shows activate now screen
     */
    fun openActivateTicketNow(ticket: Ticket?) {
        // A null ticket leaves the argument unset, so the destination gets its declared default
        // instead of an explicit null.
        val activateTicketNowFragmentArgs = ActivateTicketNowFragmentArgs.Builder()
            .apply { ticket?.let { setTicket(it) } }
            .build()

        navController.navigate(
            R.id.activateTicketNowFragment,
            activateTicketNowFragmentArgs.toBundle()
        )
    }

    /**
     * Opens the activate ticket screen
     */
    fun openActivateTicket() {
        navController.navigate(R.id.activateTicketDialog)
    }

    /**
     * Resets the navigation graph to the main graph
     */
    fun returnToStartGraph() {
        // Setting the graph from the resource restores the declared start destination. This
        // discards a start destination chosen by navigateTo and clears the back
        // stack.
        navController.setGraph(R.navigation.nav_graph)
    }

    /**
     * Shows activate QR screen
     */
    fun openActivateQrTicket(
        ticket: Ticket?,
        ticketStamp: PurchasedTicketStamp?,
        isCarnetActivated: Boolean
    ) {
        // The ticket and stamp are only set when non-null. isCarnetActivated is always written.
        val activateQrTicketArgs = ActivateQrTicketFragmentArgs.Builder()
            .apply { ticket?.let { setTicket(it) } }
            .apply { ticketStamp?.let { setTicketStamp(it) } }
            .setIsCarnetActivated(isCarnetActivated)
            .build()

        navController.navigate(
            R.id.activateQrTicketFragment,
            activateQrTicketArgs.toBundle()
        )
    }

    /**
     * Shows active ticket screen
     */
    fun openActiveTicket(ticketPosition: Int?, ticketToActivateUuid: String? = null) {
        // A null position or uuid leaves the argument at the default declared for the destination.
        val activeTicketFragmentArgs = ActiveTicketFragmentArgs.Builder()
            .apply { ticketPosition?.let { setTicketPosition(it) } }
            .apply { ticketToActivateUuid?.let { setTicketToActivateUuid(it) } }
            .build()

        navController.navigate(
            R.id.active_ticket_dialog,
            activeTicketFragmentArgs.toBundle()
        )
    }

    fun showMessageDialog(string: String, string1: String, buttonText: String? = null) {
        // buttonText is passed through even when null, unlike the optional arguments elsewhere
        // here, which are only set when present.
        val args = BlueErrorAlertFragmentArgs.Builder(string, string1)
            .setOkButtonText(buttonText)
            .build()
            .toBundle()

        navController.navigate(R.id.blue_error_alert_dialog, args)
    }

    /**
     * Shows an AlertDialog that contains a title, description and close button
     * @param title The title to show
     * @param description  The description to show
     * @param fragmentManager  The [FragmentManager] to be used in show
     */
    fun showErrorDialog(title: String, description: String, fragmentManager: FragmentManager) {
        // This dialog is shown through the given FragmentManager, not the NavController, so it
        // never becomes a navigation back stack entry.
        BlueErrorAlertFragment.newInstance(title, description)
            .show(fragmentManager, BlueErrorAlertFragment.TAG)
    }

    /**
     * Opens screen where ticket cannot be activated
     */
    fun openCantActivateTicketNow(ticket: Ticket?) {
        val navArgs = with(CantActivateTicketNowOverlayFragmentArgs.Builder()) {
            ticket?.let { this.setTicket(it) }
            build()
        }
        navController.navigate(R.id.cantActivateTicketNowOverlayFragment, navArgs.toBundle())
    }

    /**
     * Opens date time picker
     */
    fun showDateTimePicker(
        dateMilliseconds: Long,
        targetTimeType: TargetTimeType,
        fragmentManager: FragmentManager
    ) {
        // The tag literal equals the class name. Keep it in step with anything that looks the
        // fragment up by tag.
        DateTimePickerBottomSheetFragment.newInstance(dateMilliseconds, targetTimeType)
            .show(fragmentManager, "DateTimePickerBottomSheetFragment")
    }

    /**
     * Opens duration category picker
     */
    fun showDurationCategoryPicker(fragmentManager: FragmentManager, currentFilters: List<FilterItem>) {
        DurationCategorySelectionBottomSheetFragment.newInstance(currentFilters)
            .show(fragmentManager, "DurationCategorySelectionBottomSheetFragment")
    }

    /**
     * Opens 'Send Feedback' dialog box
     */
    fun showFeedback(fragmentManager: FragmentManager) {
        FeedbackDialogFragment().show(fragmentManager, "FeedbackDialogFragment")
    }

    /**
     * Opens the Session Warning screen
     */
    fun showOfflineTimeout(offlineTimeout: String) {
        val args = InvalidSessionKeyWarningFragmentArgs.Builder(offlineTimeout)
            .build()
            .toBundle()
        navController.navigate(R.id.invalidSessionKeyWarning, args)
    }

    /**
     * Opens the location permission request dialog
     */
    fun showLocationPermissionRequest(context: Context, fragmentManager: FragmentManager) {
        LocationPermissionRequestDialog(context)
            .showPermissionDialog(fragmentManager)
    }

    /**
     * Opens the support tab in the menu
     */
    fun openSupportScreen() {
        navController.navigate(R.id.support_menu)
    }

    /**
     * Opens the route planning screen using the given arguments
     */
    fun openScreenWithArgs(args: Bundle?) {
        // Passing null args opens planRoute with its declared argument defaults.
        navController.navigate(R.id.planRoute, args)
    }

    /**
     * Opens the Rate My Ride fragment
     */
    fun openRateMyRide(uiModel: RateMyRideUiModel) {
        // This guard keeps repeated triggers from stacking a second rate-my-ride dialog on top of
        // a visible one.
        if (navController.currentDestination?.id != R.id.rate_my_ride_dialog) {
            val navigationArgs = RateMyRideDialogArgs.Builder(uiModel)
                .build()
                .toBundle()
            navController.navigate(R.id.rate_my_ride_dialog, navigationArgs)
        }
    }

    /**
     * Opens the settings tab in the menu
     */
    fun openSettingsScreen() {
        navController.navigate(R.id.settings_menu)
    }

    /**
     * Opens 'Ticket Information' screen
     */
    fun openTicketInformation(ticket: Ticket?, ticketGroup: TicketGroup?) {
        // Unlike the other builders, ticket and ticketGroup are set even when null, so a null is
        // stored explicitly rather than left at the default.
        val ticketInfoFragmentArgs = TicketInformationFragmentArgs.Builder()
            .apply { setTicket(ticket) }
            .apply { setTicketGroup(ticketGroup) }
            .build()

        navController.navigate(
            R.id.ticketInformationFragment,
            ticketInfoFragmentArgs.toBundle()
        )
    }

    /**
     * Opens the help tab in the menu
     */
    fun openHelpScreen() {
        navController.navigate(R.id.help_menu)
    }


    /**
     * Opens Too Many Tickets screen with its message.
     */
    fun openTooManyTickets(string: String, isSingleTicket: Boolean) {
        // The builder takes isSingleTicket first and the message second, the reverse of this
        // method's parameter order.
        val fragmentArgs = TooManyTicketsFragmentArgs.Builder(isSingleTicket, string).build().toBundle()
        navController.navigate(R.id.too_many_tickets, fragmentArgs)
    }

    /**
     * Launches login screen through 'registerForActivityResult'
     */
    fun launchLoginForResultWithLink(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>,
        actionId: Int
    ) {
        // actionId is added as an extra under the same key passed to createIntent. The result comes
        // back through the callback the launcher was registered with.
        val intent = LoginRegisterActivity
            .createIntent(activity, "App link", 7009)
        intent.putExtra("App link", actionId)
        launcher.launch(intent)
    }

    /**
     * Opens 'Basket' screen
     */
    fun openBasket() {
        BasketNavigator.navigateToBasket(navController)
    }

    /**
     * Launches login screen through 'registerForActivityResult'
     */
    fun launchLoginForResult(launcher: ActivityResultLauncher<Intent>) {
        // This uses the navigator's own context rather than a caller-supplied Activity.
        val intent = LoginRegisterActivity.createIntent(context, "", 7009)
        launcher.launch(intent)
    }

    /**
     * Opens MyAccount screen through Menu Activity
     */
    fun openMyAccountEdit(isRegisterMode: Boolean) {
        MenuNavigator.navigateToMenuActivity(navController, MY_ACCOUNT_EDIT, isRegisterMode)
    }

    /**
     * Resets the NavGraph with the given start destination and arguments
     */
    fun navigateTo(destination: Pair<Int, Bundle?>) {
        // A fresh graph is inflated so its start destination can be changed. setGraph then
        // replaces the back stack and hands destination.second to the start destination as its
        // arguments. For example, Pair(R.id.menuitem_ticket, null) makes Tickets the root, and
        // isTicketsScreenStart() then returns true.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
        navGraph.setStartDestination(destination.first)
        navController.setGraph(navGraph, destination.second)
    }

    /**
     * Opens MyAccount screen through Menu Activity
     */
    fun openMyAccount() {
        openMenuDestination(MY_ACCOUNT)
    }

    /**
     * Opens 'About App' page in menu
     */
    fun openAboutApp() {
        openMenuDestination(ABOUT_APP)
    }

    /**
     * Launches area picker through 'registerForActivityResult'
     */
    fun launchAreaPicker(selectedAreaLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(context, AreaPickerActivity::class.java)
        selectedAreaLauncher.launch(intent)
    }

    /**
     * Opens 'Purchase History' page in menu
     */
    fun openPurchaseHistory() {
        openMenuDestination(PURCHASE_HISTORY)
    }

    /**
     * Check if the 'Tickets' screen is the start destination of the graph
     */
    fun isTicketsScreenStart(): Boolean {
        // This compares the graph's start destination, not the visible one. It stays true after
        // navigating away from Tickets, as long as the graph was not reset.
        return navController.graph.startDestinationId == R.id.menuitem_ticket
    }

    /**
     * Check if the current view is the Tickets view
     */
    fun isTicketsVisible(): Boolean {
        // When no destination is current, this returns false.
        return navController.currentDestination?.id == R.id.menuitem_ticket
    }

    /**
     * Check if the current view is the walkthrough view
     */
    fun isWalkthroughNotVisible(): Boolean {
        // When no destination is current, this returns true.
        return navController.currentDestination?.id != R.id.walkthrough
    }

    /**
     * Opens 'email verification' page in menu
     */
    fun openEmailVerification(navigationResult: String) {
        val navArgs = EmailVerificationDialogArgs.Builder()
            .setNavigationResult(navigationResult)
            .build()
            .toBundle()

        navController.navigate(R.id.emailVerificationDialog, navArgs)
    }

    /**
     * Opens 'Home' screen
     */
    fun openMap() {
        // This only guards against duplicates. Unlike navigateToDestination, it sets no popUpTo,
        // so earlier Home entries further down the stack stay.
        if (navController.currentDestination?.id != R.id.menuitem_home) {
            navController.navigate(R.id.menuitem_home)
        }
    }

    /**
     * Opens the tutorial again, as on first start
     */
    fun openTutorials() {
        navigateToDestination(R.id.tutorialFragment)
    }

    /**
     * Opens the payment confirmation over the current screen with the given arguments
     */
    fun openPaymentSuccessful(args: Bundle?) {
        navController.navigate(R.id.after_booking_payment_fragment, args)
    }

    /**
     * Opens 'Privacy Policy' page in menu
     */
    fun openPrivacyPolicy() {
        openMenuDestination(PRIVACY_POLICY)
    }

    fun openWebPage(url: String) {
        // The toolbar title always comes from the loyalty string resource, whatever the url, and
        // the close button is always shown.
        val webViewArgs = WebViewActivityArgs.Builder(
            url, context.getString(R.string.loyalty_webpage_loyalty)
        ).setCloseButtonToolbar(true)
            .build()
            .toBundle()
        navController.navigate(R.id.menuitem_web_view, webViewArgs)
    }

    fun navigateToSuggestedRoutes(suggestedRoutes: SuggestedRoutesModel) {
        // These are Safe Args actions declared on TicketsFragment. NavController throws
        // IllegalArgumentException if the action is unknown from the current destination, so call
        // this only while that fragment, or one that declares the same action, is current.
        val navigationArgs = TicketsFragmentDirections.navigateToSuggestedRoutes()
        navigationArgs.setSuggestedRoutes(suggestedRoutes)
        navController.navigate(navigationArgs)
    }

    fun navigateToTicketFinderJourneyPlanner(isOrigin: Boolean) {
        val navigationArgs = TicketsFragmentDirections.navigateToTicketFinderJourneyPlanner()
        navigationArgs.setIsOrigin(isOrigin)
        navController.navigate(navigationArgs)
    }

    fun navigateToPlanJourney(favouriteJourney: FavouriteJourney) {
        // This action belongs to ExploreFragment, and the MyFavourites actions below belong to
        // MyFavouritesFragment. The current destination must be able to resolve the action.
        val navigationArgs = ExploreFragmentDirections.navigateToPlanJourney()
        navigationArgs.setFavouriteJourney(favouriteJourney)
        navController.navigate(navigationArgs)
    }

    fun navigateToPlanFavouriteJourney(favouriteJourney: FavouriteJourney) {
        val navigationArgs = MyFavouritesFragmentDirections.navigateToPlanFavouriteJourney()
        navigationArgs.setFavouriteJourney(favouriteJourney)
        navController.navigate(navigationArgs)
    }

    fun navigateToFavouriteBusStop(stop: Stop) {
        val navigationArgs = MyFavouritesFragmentDirections.navigateToFavouriteBusStop()
        navigationArgs.setViewOptions(3)
        navigationArgs.setStop(stop)
        navController.navigate(navigationArgs)
    }

    /**
     * Opens 'Search' screen
     */
    fun openSearchScreen() {
        navigateToDestination(R.id.menuitem_search)
    }

    fun openJourneyPlanner(favouriteJourney: FavouriteJourney? = null) {
        // args stays null without a favourite, so the planner opens with defaults. If the planner
        // is already current, navigateToDestination returns early and the favourite is dropped.
        val args = favouriteJourney?.let {
            JourneyPlannerFragmentArgs.Builder()
                .setFavouriteJourney(it)
                .build()
                .toBundle()
        }
        navigateToDestination(R.id.menuitem_planner, args)
    }

    fun openJourneyResults(
        locationFrom: SCLocation,
        locationTo: SCLocation,
        passengerClassFilters: PassengerClassFilters,
        departureTime: Date,
        timeType: TargetTimeType,
        itinerariesCacheId: Serializable,
        deeplinkParams: TicketForYourJourneyDeepLinkParams?
    ) {
        // The start destination is fixed to the result list. deeplinkParams may be null and is
        // passed through unchanged.
        val args = JourneyActivityArgs
            .Builder(
                JourneyActivity.StartDestination.JOURNEY_RESULT_LIST,
                locationFrom,
                locationTo,
                passengerClassFilters,
                departureTime,
                timeType,
                itinerariesCacheId,
                ""
            )
            .setTicketDeepLinkParams(deeplinkParams)
            .build()
        navController.navigate(R.id.journeyActivity, args.toBundle())
    }

    fun openLoginFromMenu() {
        val loginArgs = LoginRegisterActivityArgs
            .Builder("Menu", 7009)
            .build()
            .toBundle()
        navController.navigate(R.id.loginRegisterActivity, loginArgs)
    }

    /**
     * Keeping this extension in the companion lets callers that hold only a NavController reach
     * TabActivity without constructing a navigator.
     */
    companion object {
        /**
         * Navigates to the tab activity with the given action and payment arguments
         */
        fun NavController.navigateToTabActivity(actionId: Int, paymentSuccessfulFragmentArgs: Bundle) {
            // actionId is required by the builder. The payment bundle is nested whole as a single
            // argument.
            val tabActivityArgs = TabActivityArgs.Builder(actionId)
                .setPaymentSuccessfulArgs(paymentSuccessfulFragmentArgs)
                .build()
                .toBundle()
            this.navigate(R.id.tabActivity, tabActivityArgs)
        }
    }
}
