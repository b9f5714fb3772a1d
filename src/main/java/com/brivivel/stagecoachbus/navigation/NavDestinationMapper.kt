/*
 * Turns a navigation request into a pair of destination id and argument Bundle for the tab graphs,
 * keeping no state of its own, so callers decide how to navigate with the pair. mapDestination
 * picks one of the builder methods from an integer code. The other public methods are called
 * directly for deep links and explore requests. Destinations without arguments get an empty bundle
 * rather than null.
 */
package com.brivivel.stagecoachbus.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.stopevent.Stop
import com.brivivel.stagecoachbus.views.home.ExploreFragmentArgs
import com.brivivel.stagecoachbus.views.planner.JourneyPlannerFragmentArgs
import com.brivivel.stagecoachbus.views.tickets.TicketsFragmentArgs

class NavDestinationMapper {

    /**
     * Only 6002, 6003, 6005 and 6007 are mapped, and any other code falls back to explore with an
     * empty bundle. For example, 6005 gives tickets_nav_graph with initial tab 0, and 6003 gives
     * the same graph with tab 1.
     */
    fun mapDestination(externalNavDestination: Int): Pair<Int, Bundle> {
        return when (externalNavDestination) {
            6002 -> {
                journeyPlannerDestination()
            }

            6003 -> {
               ticketsDestinationMode1()
            }

            6005 -> {
               ticketsDestinationMode0()
            }

            6007 -> {
                accountDestination()
            }

            else -> defaultDestination()
        }
    }

    /**
     * Opens tickets on tab 1, like ticketsDestinationMode1, but also carries the deep-link
     * parameters.
     */
    fun ticketsDeepLinkDestination(ticketDeepLink: TicketDeepLinkParams): Pair<Int, Bundle> {
        val bundle = TicketsFragmentArgs.Builder().apply {
            setInitialTab(1)
            setTicketDeepLinkParam(ticketDeepLink)
        }.build().toBundle()

        return Pair(R.id.tickets_nav_graph, bundle)
    }

    fun ticketsDestinationMode1(): Pair<Int, Bundle> {
        val bundle = TicketsFragmentArgs.Builder().apply {
            setInitialTab(1)
        }.build().toBundle()
        return Pair(R.id.tickets_nav_graph, bundle)
    }

    fun defaultDestination(): Pair<Int, Bundle> {
        return Pair(R.id.explore_nav_graph, bundleOf())
    }

    /**
     * A non-empty value wins, and both viewOptions and value are set. With an empty value, a
     * non-null stop sets viewOptions to 3 and the given viewOptions is ignored; with neither, the
     * builder's defaults are used. For example, exploreDestination("", 5, stop) yields viewOptions
     * 3 plus the stop.
     */
    fun exploreDestination(value:String,viewOptions:Int, stop: Stop?): Pair<Int, Bundle> {
        val builder = ExploreFragmentArgs.Builder()
        if (value.isNotEmpty()) {
            builder.setViewOptions(viewOptions)
            builder.setValue(value)
        } else {
            stop?.let {
                builder.setViewOptions(3)
                builder.setStop(stop)
            }
        }
        return Pair(R.id.explore_nav_graph, builder.build().toBundle())
    }

    fun accountDestination() : Pair<Int, Bundle>{
        return Pair(R.id.account_nav_graph, bundleOf())
    }

    fun ticketsDestination() : Pair<Int, Bundle> {
        return Pair(R.id.tickets_nav_graph, bundleOf())
    }

    fun journeyPlannerDeepLinkDestination(ticketDeepLink: TicketForYourJourneyDeepLinkParams): Pair<Int, Bundle> {
        val bundle = JourneyPlannerFragmentArgs.Builder().apply {
            setTicketDeepLinkParams(ticketDeepLink)
        }.build().toBundle()
        return Pair(R.id.journey_planner_nav_graph, bundle)
    }

    fun ticketsDestinationMode0(): Pair<Int, Bundle> {
        val bundle = TicketsFragmentArgs.Builder().apply {
            setInitialTab(0)
        }.build().toBundle()
        return Pair(R.id.tickets_nav_graph, bundle)
    }

    fun journeyPlannerDestination(): Pair<Int, Bundle> {
        return Pair(R.id.journey_planner_nav_graph, bundleOf())
    }

}
