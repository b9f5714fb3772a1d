package com.brivivel.stagecoachbus.views.buy.payment.maincheckout

import timber.log.Timber

/**
 * Error callback; the throwable goes only to Timber.e, not to Crashlytics.
 */
internal object LogSelectedPaymentMethodUpdateError : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(it)
    }
}
