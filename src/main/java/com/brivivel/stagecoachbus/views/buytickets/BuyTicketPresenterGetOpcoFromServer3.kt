package com.brivivel.stagecoachbus.views.buytickets

import n7.a_2

/**
 * Accepts a null error and hands it on unchanged to a_2.a.d.
 */
internal object BuyTicketPresenterGetOpcoFromServer3 : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        a_2.a.d(e)
    }
}
