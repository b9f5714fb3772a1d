package com.brivivel.stagecoachbus.views.buytickets

import n7.a_2

internal object BuyTicketPresenterOnNonCorporateCustomerErrorReceived2 : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        a_2.a.a("check corporate status, is corporate enabled: %s", it)
    }
}
