/*
 * Moves on from the splash screen by starting the next screen: a store page, MenuActivity, or
 * TabActivity with tab, ticket or journey-ticket extras. Every method ends with a finish() call,
 * while openTab and openHome start TabActivity only on a first launch.
 */
package com.brivivel.stagecoachbus.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.views.home.TabActivity
import com.brivivel.stagecoachbus.views.menu.MenuActivity
import com.brivivel.stagecoachbus.views.menu.MenuActivityArgs
import com.brivivel.stagecoachbus.views.start.SplashScreenActivity

class SplashScreenNavigator(
        private val activity: SplashScreenActivity
) {

    /**
     * Uses the passed activity, not the constructor's one, to build the intent, start it and
     * finish. The URL is the store_url string with the package name appended directly, so
     * store_url must end exactly where the package name begins.
     */
    fun openStoreListing(activity: Activity, appPackageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.store_url) + appPackageName))
        activity.startActivity(intent)
        activity.finish()
    }

    fun openCorporateEnrollment(schemeId: String) {
        val bundle = MenuActivityArgs.Builder(MenuActivity.MenuDestination.CORPORATE_ENROLLMENT)
                .setCorporateSchemeId(schemeId).build().toBundle()
        // FLAG_ACTIVITY_CLEAR_TOP is set with setFlags, which replaces any flags already on the
        // intent.
        activity.startActivity(
                Intent(activity, MenuActivity::class.java)
                        .putExtras(bundle)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        activity.finish()
    }

    /**
     * When isFirstLaunch is false nothing is started and the splash just finishes, leaving the
     * user on whatever activity is beneath it in the task.
     */
    fun openTab(tabIndex: Int, isFirstLaunch: Boolean) {
        if (isFirstLaunch) {
            activity.startActivity(TabActivity.createFragmentIntent(activity, tabIndex))
        }
        activity.finish()
    }

    fun openTicketDeepLink(ticketDeepLinkParams: TicketDeepLinkParams) {
        activity.startActivity(TabActivity.createTicketIntent(activity, ticketDeepLinkParams))
        activity.finish()
    }

    fun openJourneyTicketDeepLink(ticketDeepLinkParams: TicketForYourJourneyDeepLinkParams){
        activity.startActivity(
            TabActivity.createTicketForJourneyIntent(activity, ticketDeepLinkParams)
        )
        activity.finish()
    }

    fun openHome(isFirstLaunch: Boolean) {
        if (isFirstLaunch) {
            activity.startActivity(TabActivity.createIntent(activity))
        }
        activity.finish()
    }

}
