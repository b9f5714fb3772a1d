package com.brivivel.stagecoachbus.views.buytickets

import n7.a_2

internal object BuyTicketPresenterSubscribeOnTotalPassengers2 : Function1<Throwable?, Unit> {
    /**
     * The error is ignored; only the fixed message is passed on.
     */
    override fun invoke(e: Throwable?) {
        a_2.a.a("Can't load passenger code quantity from repo")
    }
}
