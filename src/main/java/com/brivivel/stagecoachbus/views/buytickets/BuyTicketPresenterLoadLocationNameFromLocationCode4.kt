package com.brivivel.stagecoachbus.views.buytickets

import n7.a_2

/**
 * Only non-null errors arrive here; each goes unchanged to a_2.a.d.
 */
internal object BuyTicketPresenterLoadLocationNameFromLocationCode4 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        a_2.a.d(e)
    }
}
