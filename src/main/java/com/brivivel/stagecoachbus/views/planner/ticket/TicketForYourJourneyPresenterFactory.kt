/*
 * Creates ticket-offer presenters from the itinerary, passenger filters and optional deep-link
 * parameters stored at construction.
 */
package com.brivivel.stagecoachbus.views.planner.ticket

import android.content.Context
import com.brivivel.stagecoachbus.logic.mvp.PresenterFactoryBaseContext
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters

/**
 * Each presenter offers tickets for the itinerary from the navigation arguments.
 */
class TicketForYourJourneyPresenterFactory(
    context: Context,
    private val itinerary: Itinerary,
    private val passengerClassFilters: PassengerClassFilters,
    private val ticketDeepLinkParams: TicketForYourJourneyDeepLinkParams?
) : PresenterFactoryBaseContext<TicketForYourJourneyPresenter>(context) {

    /**
     * Each call builds a new presenter from the same three stored values, so every presenter it
     * makes starts with the same itinerary and filters.
     */
    override fun createPresenter() = TicketForYourJourneyPresenter(itinerary, passengerClassFilters, ticketDeepLinkParams)

    override fun getPresenterClass() = TicketForYourJourneyPresenter::class.java
}
