package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import Y5.b_2

/**
 * Ignores the emitted b_2 value and only tells the observer a ticket was added.
 */
internal class MainCheckoutPresenterAddTicket2(private val observer: BoughtTicketCardListener.TicketAddedObserver):
    Function1<b_2, Unit> {
    override fun invoke(it: b_2) {
        observer.onTicketAdded()
    }
}
