package com.brivivel.stagecoachbus.logic.usecase.tickets

import io.reactivex.Single
import com.brivivel.core.model.tickets.Ticket
import com.brivivel.stagecoachbus.logic.BasketErrorCode
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager
import io.reactivex.schedulers.Schedulers

class AddTicketsToBasketUseCase(
    private val cacheTicketManager: CacheTicketManager
) {

    fun addToBasket(ticket: Ticket): Single<BasketErrorCode> {
        // addTicket runs only on subscription, on the Schedulers.io() scheduler, and its error code
        // is the result.
        return Single.fromCallable {
            cacheTicketManager.addTicket(
                ticket
            )
        }.subscribeOn(Schedulers.io())
    }

}
