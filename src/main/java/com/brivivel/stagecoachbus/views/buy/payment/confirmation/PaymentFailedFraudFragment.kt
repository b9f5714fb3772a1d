/*
 * Shows a fixed payment-error screen and reports it to analytics. Attaching injects dependencies
 * and logs a single event. Every resume refreshes the basket toolbar and records the screen view.
 * It then loads the selected payment method off the main thread and, back on the main thread,
 * sends a failed-payment tag carrying that method's analytics type. The screen keeps no state of
 * its own and has no buttons.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.utils.reactive.ErrorLoggingConsumer
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import io.reactivex.schedulers.Schedulers

class PaymentFailedFraudFragment : BaseFragmentWithTopBar() {

    /**
     * Must be set by the injection in onAttach before onResume reads it; reading a lateinit
     * property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var takePaymentRepository: TakePaymentRepository

    override fun getTitle(): String = getString(R.string.Payment_payment_error_title)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.payment_confirmation_payment_failed, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents.inject(this)
        brivivelTagManager.logEventWithData("cnp_failed_fraud")
    }

    override fun onResume() {
        super.onResume()
        if (activity is MyBasketActivity) {
            (activity as MyBasketActivity).updateToolbar(title, true, true)
        }
        trackOpenScreen()
        val maybe = takePaymentRepository.getSelectedPaymentMethod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This runs on every resume, so the failed-payment tag is sent again each time the screen
        // returns to the front. When no method is selected, nothing is sent, and errors only reach
        // the logging consumer.
        addDisposable(maybe.subscribe({ methodOptional: Optional<PaymentMethodItem> ->
            if (methodOptional.hasValue()) {
                val type = methodOptional.value.typeForAnalytics
                brivivelTagManager.sendTagWithData(
                    "failedPaymentEvent",
                    BrivivelTagManager.TagBundle.obtain().setMethod(type).getBundle()
                )
            }
        }, ErrorLoggingConsumer(TAG)))
    }

    companion object {
        var TAG = "PaymentFailedFraudFragment"
    }
}
