/*
 * Handles a failed ticket load. With deep-link params present, it first shows routes loading. It
 * then hides the ticket finder if the network is unavailable, or else refreshes the location
 * display, and logs the error.
 */
package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams
import com.brivivel.stagecoachbus.model.exception.NetworkNotAvailableException

import timber.log.Timber

internal class HandleTicketsLoadError(
    private val ticketDeepLinkParams: TicketDeepLinkParams?,
    private val presenter: BuyTicketPresenter
) : Function1<Throwable?, kotlin.Unit> {
    override fun invoke(error: Throwable?) {
        ticketDeepLinkParams?.let {
            presenter.viewOrNull?.showRoutesLoading()
        }

        if (error is NetworkNotAvailableException) {
            presenter.viewOrNull?.hideTicketFinder()
        } else {
            presenter.updateLocationDisplay()
        }
        Timber.e(error, "Error load tickets")
    }
}
