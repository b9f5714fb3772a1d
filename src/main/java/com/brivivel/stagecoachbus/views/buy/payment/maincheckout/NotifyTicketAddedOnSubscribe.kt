package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import io.reactivex.disposables.Disposable

/**
 * Ignores the Disposable it is given and only tells the observer a ticket was added.
 */
internal class NotifyTicketAddedOnSubscribe(private val observer: BoughtTicketCardListener.TicketAddedObserver):
    Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        observer.onTicketAdded()
    }
}
