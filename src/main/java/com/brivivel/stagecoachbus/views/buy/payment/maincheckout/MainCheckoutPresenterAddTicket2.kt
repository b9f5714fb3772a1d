package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import io.reactivex.disposables.Disposable

/**
 * Ignores the Disposable it receives and only tells the observer a ticket was added.
 */
internal class MainCheckoutPresenterAddTicket2(private val observer: BoughtTicketCardListener.TicketAddedObserver):
    Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        observer.onTicketAdded()
    }
}
