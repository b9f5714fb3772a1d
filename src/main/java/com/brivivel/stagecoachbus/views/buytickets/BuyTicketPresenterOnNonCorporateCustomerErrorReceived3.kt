package com.brivivel.stagecoachbus.views.buytickets

import n7.a_2

internal object BuyTicketPresenterOnNonCorporateCustomerErrorReceived3 : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        a_2.a.e(it, "Error check corporate status")
    }
}
