package com.brivivel.stagecoachbus.navigation

import android.app.Activity
import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.brivivel.stagecoachbus.R

open class BaseNavigator<T>(private val host: T, @IdRes navHostId: Int = R.id.nav_host_fragment_activity_main) {

    private val topLevelDestinationIds = listOf(
        R.id.saved_tickets_navigation_item,
        R.id.departures_results_fragment,
        R.id.navigation_settings_navigation_item
    )

    /**
     * Resolved once at construction. An Activity host must contain the nav host navHostId
     * (nav_host_fragment_activity_main unless its navigator names another), a fragment host
     * must sit in a navigation graph, and any other type throws IllegalStateException.
     */
    protected val navController: NavController = when {
        host is Activity -> Navigation.findNavController(host, navHostId)
        host is DialogFragment -> host.findNavController()
        host is Fragment -> host.findNavController()
        else -> error("$host does not supported to have a NavController")
    }

    /**
     * requireContext throws if the fragment is not yet attached, so build this only after
     * attachment.
     */
    protected val context: Context = when {
        host is Activity -> host
        host is DialogFragment -> host.requireContext()
        host is Fragment -> host.requireContext()
        else -> error("$host does not have a Context")
    }

    /**
     * From a top-level destination the graph is reset and the start screen shown;
     * otherwise the host activity is finished when nothing is left to go back to.
     */
    fun handleBack() {
        // A null current destination is neither top-level nor after-payment, so only the popBackStack() check
        // decides.
        val isTopLevel = navController.currentDestination?.id in topLevelDestinationIds
        val afterBookingPayment = navController.currentDestination?.id == R.id.after_booking_payment_fragment
        if (isTopLevel) {
            navController.navigate(
                navController.graph.startDestinationId,
                null,
                NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
            )
        } else if (afterBookingPayment || !navController.popBackStack()) {
            (host as? Activity)?.finish() ?: (host as? Fragment)?.run { activity?.finish() }
        }
    }
}
