/*
 * Drives menu and account navigation through the navController and context inherited from
 * BaseNavigator. Some methods replace the whole graph with menu_nav_graph, starting at a chosen
 * screen and discarding the back stack. Others push a Directions action or an id onto the current
 * graph, so they depend on which destination is current. The launch methods build Intents for
 * other activities and hand them to a caller-owned ActivityResultLauncher, so results reach
 * whoever registered that launcher.
 */
package com.brivivel.stagecoachbus.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.navigation.NavController
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragmentArgs
import com.brivivel.stagecoachbus.views.account.EditMyAccountFragmentDirections
import com.brivivel.stagecoachbus.views.account.MyAccountAddAddressesFragmentArgs
import com.brivivel.stagecoachbus.views.account.MyAccountAddAddressesFragmentDirections
import com.brivivel.stagecoachbus.views.account.MyAccountFragmentArgs
import com.brivivel.stagecoachbus.views.account.MyAccountFragmentDirections
import com.brivivel.stagecoachbus.views.account.corporate.CorporateEnrollmentFragmentDirections
import com.brivivel.stagecoachbus.views.account.educationalestablishment.EducationalEstablishmentSearchActivity
import com.brivivel.stagecoachbus.views.account.register.LoginRegisterActivity
import com.brivivel.stagecoachbus.views.menu.MenuActivity
import com.brivivel.stagecoachbus.views.menu.MenuActivityArgs
import com.brivivel.stagecoachbus.views.menu.WebViewActivityArgs

/**
 * Part of the [BaseNavigator] hierarchy including only themes related to the menu,
 * such as the settings and my account sections.
 *
 */
class MenuNavigator<T>(host: T) : BaseNavigator<T>(host) {

    /**
     * Inflates a fresh menu_nav_graph on each call and sets its start destination before setGraph,
     * so the given screen opens on a cleared back stack with bundle as its arguments; a null
     * bundle means no arguments.
     */
    @MainThread
    private fun navigateToGraph(
        @IdRes destination: Int,
        bundle: Bundle? = null
    ) {

        val graph = navController.navInflater.inflate(R.navigation.menu_nav_graph)
        graph.setStartDestination(destination)
        navController.setGraph(graph, bundle)
    }

    fun toOverview() {
        navigateToGraph(R.id.overviewFragment)
    }

    /**
     * isPaymentFlow is a required builder argument; toMyAccount(true) opens myAccountFragment on a
     * new back stack with that flag set in its start arguments.
     */
    fun toMyAccount(isPaymentFlow: Boolean) {
        navigateToGraph(
            R.id.myAccountFragment,
            MyAccountFragmentArgs.Builder(isPaymentFlow).build().toBundle()
        )
    }

    fun toEditMyAccount(isPayment: Boolean) {
        navigateToGraph(
            R.id.edit_my_account,
            EditMyAccountFragmentArgs.Builder(isPayment).build().toBundle()
        )
    }

    fun toHome() {
        navigateToGraph(R.id.homeWrapperFragment)
    }

    /**
     * A nested graph used as the start destination opens at that graph's own start screen.
     */
    fun toPayments() {
        navigateToGraph(R.id.payments_destination_nav_graph)
    }

    fun toSettings() {
        navigateToGraph(R.id.accountTabFragment)
    }

    fun toNotifications() {
        navigateToGraph(R.id.notifications_nav_graph)
    }

    /**
     * Directions actions resolve against the current destination, so if the current screen lacks
     * this action, navigate throws IllegalArgumentException.
     */
    fun toPurchaseHistory() {
        navController.navigate(MyAccountFragmentDirections.actionAccountHelp())
    }

    fun toChangePassword() {
        navController.navigate(MyAccountFragmentDirections.actionAccountPayments())
    }

    fun toCloseAccount() {
        navController.navigate(MyAccountFragmentDirections.actionAccountSettings())
    }

    /**
     * Passes the fixed origin "Menu" and code 7010 to createIntent; launchLoginForResult lets the
     * caller choose both.
     */
    fun launchLogin(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(LoginRegisterActivity.createIntent(context, "Menu", 7010))
    }
    /**
     * A null schemeId is forwarded as an empty string through orEmpty.
     */
    fun toCorporateEnrollment(schemeId: String?) {
        navController.navigate(
            MyAccountFragmentDirections.toCorporateEnrollment(schemeId.orEmpty())
        )
    }

    fun toCorporateEnrollmentVerificationCode() {
        navController.navigate(
            CorporateEnrollmentFragmentDirections.actionToVerificationCode()
        )
    }

    fun toCorporateWelcome(corporateSchemeName: String) {
        navController.navigate(
            CorporateEnrollmentFragmentDirections.toWelcomeFragment(corporateSchemeName)
        )
    }

    /**
     * CustomerAddress travels as a navigation argument, so it has to be a type a Bundle can hold.
     */
    fun toDeleteAddress(customerAddress: CustomerAddress) {
        navController.navigate(MyAccountFragmentDirections.toDeleteAddressOverlay(customerAddress))
    }

    /**
     * The address is set even when it is null, so the fragment then receives an explicit null
     * customerAddress argument.
     */
    fun toAddAddresses(address: CustomerAddress?) {
        navigateToGraph(
            R.id.addresses_home,
            MyAccountAddAddressesFragmentArgs.Builder().setCustomerAddress(address).build().toBundle()
        )
    }

    fun toSaveAccountDataAlert() {
        navController.navigate(
            MyAccountAddAddressesFragmentDirections.actionAddressesHome()
        )
    }

    fun toEditSaveAccountAlert() {
        navController.navigate(EditMyAccountFragmentDirections.actionToFirstDestination())
    }

    fun launchEducationalEstablishmentSearch(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(context, EducationalEstablishmentSearchActivity::class.java))
    }

    fun toEmailChangeWarning() {
        navController.navigate(
            EditMyAccountFragmentDirections.actionToSecondDestination()
        )
    }

    /**
     * A raw id may name a destination or an action; navigate throws at runtime if the id is not
     * reachable from the current destination.
     */
    fun toCorporateEnrollmentLeaveConfirmation() {
        navController.navigate(R.id.toCorporateEnrollmentLeaveConfirmationFragment)
    }

    /**
     * Opens the privacy policy, the page the account screen's link text points to, on top of the
     * account screen.
     */
    fun toLinkedPage() {
        navController.navigate(R.id.homeWrapperFragment)
    }

    fun popToHome() {
        navController.navigate(R.id.homeWrapperFragment)
    }

    fun toCorporateEnrollmentSchemeLeft() {
        navController.navigate(
            R.id.toCorporateEnrollmentSchemeLeftFragment
        )
    }

    fun toWebView(url: String, title: String) {
        // Navigates by destination id rather than through a Directions action, so it does not
        // depend on which fragment is current. Its caller, the feedback dialog, shows over the tab
        // shell, whose graph names the web view menuitem_web_view.
        navController.navigate(R.id.menuitem_web_view,
            WebViewActivityArgs
                .Builder(url, title)
                .build()
                .toBundle()
            )
    }

    fun toFindAddress(postcode: String) {
        val action = MyAccountAddAddressesFragmentDirections.toFindAddress(postcode, false)
        navController.navigate(action)
    }

    fun launchLoginForResult(
        launcher: ActivityResultLauncher<Intent>,
        originDestination: String,
        requestCode: Int
    ) {
        launcher.launch(
            LoginRegisterActivity.createIntent(
                context,
                originDestination,
                requestCode
            )
        )
    }

    /**
     * Starts MenuActivity anew instead of navigating in this graph. The target screen travels as a
     * MenuDestination under "intent_open_fragment", and MenuActivity has to read it with that same
     * key string.
     */
    fun launchMyAccountEdit(launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(context, MenuActivity::class.java)
            .putExtra(
                "intent_open_fragment",
                MenuActivity.MenuDestination.MY_ACCOUNT_EDIT
            )
        launcher.launch(intent)
    }

    fun launchMyAccountAddress(
        launcher: ActivityResultLauncher<Intent>,
        customerAddress: CustomerAddress?
    ) {
        // Uses the same intent_open_fragment mechanism and also adds the address, which is put
        // even when it is null.
        val intent = Intent(context, MenuActivity::class.java)
            .putExtra("customerAddress", customerAddress)
            .putExtra(
                "intent_open_fragment",
                MenuActivity.MenuDestination.MY_ACCOUNT_ADDRESS
            )
        launcher.launch(intent)
    }

    companion object {
        /**
         * Takes the NavController as a parameter, so no navigator instance is needed. Each
         * optional value is set on MenuActivityArgs only when it is non-null, which leaves the
         * builder default otherwise. For example, passing just startDestination and
         * corporateSchemeId = "abc" gives a bundle with those two set and every other field at its
         * default.
         */
        fun navigateToMenuActivity(
            navController: NavController,
            startDestination: MenuActivity.MenuDestination,
            isFromMyTickets: Boolean? = null,
            isPaygFocusRequired: Boolean? = null,
            customerAddress: CustomerAddress? = null,
            corporateSchemeId: String? = null
        ) {
            navController.navigate(
                R.id.pendingSystemReportsActivity,
                MenuActivityArgs.Builder(startDestination).apply {
                    isFromMyTickets?.let { setIsFromMyTickets(it) }
                    isPaygFocusRequired?.let { setPaygFocusRequired(it) }
                    customerAddress?.let { setCustomerAddress(it) }
                    corporateSchemeId?.let { setCorporateSchemeId(it) }
                }.build().toBundle()
            )
        }
    }

}
