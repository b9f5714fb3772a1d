/*
 * Same as LogPaymentInfoRefreshError: each call logs via a new ErrorLoggingConsumer with the
 * presenter's TAG.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import com.brivivel.stagecoachbus.utils.reactive.ErrorLoggingConsumer

internal object LogSelectedPaymentMethodInitError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        ErrorLoggingConsumer(
            MainCheckoutPresenter.TAG
        ).accept(it)
    }
}
