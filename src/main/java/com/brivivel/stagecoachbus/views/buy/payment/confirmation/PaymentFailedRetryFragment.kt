/*
 * Shows a retry screen after a payment attempt was cancelled or failed, and lets the user start
 * the take-payment flow again. The payment method and the cancelled flag arrive as fragment
 * arguments in onCreate, which the lifecycle runs before onCreateView picks its texts from the
 * flag. The retry button launches TakePaymentActivity for a result. onActivityResult forwards that
 * result through the TakePaymentResultListener captured in onAttach and dropped in onDestroyView.
 * Each resume also sends a failed-payment analytics tag with the selected method's type.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.utils.reactive.ErrorLoggingConsumer
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentActivity
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultHandler
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultListener
import com.brivivel.stagecoachbus.views.common.component.SCButton
import io.reactivex.schedulers.Schedulers

class PaymentFailedRetryFragment : BaseFragmentWithTopBar() {

    /**
     * Read from the "paymentMethod" argument and left null when that key is absent. It must be
     * present before the retry button is pressed, since startPaymentActivity dereferences it with
     * !!.
     */
    private var paymentMethod: PaymentMethod? = null
    /**
     * Stays null unless onCreate runs with arguments; a missing "paymentCancelled" key gives
     * false.
     */
    private var paymentCancelled: Boolean? = null
    /**
     * Set only when the host context implements TakePaymentResultListener.
     */
    private var resultListener: TakePaymentResultListener? = null

    lateinit var paymentManager: TakePaymentRepository

    override fun getTitle(): String = getString(R.string.PaymentFailed_payment_failed_title)

    override fun isBasketVisible(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.payment_confirmation_payment_failed_retry, container, false)
        val failTitleTextView = view.findViewById<TextView>(R.id.payment_confirmation_failed_title_text_view)
        val descriptionTextView = view.findViewById<TextView>(R.id.payment_confirmation_failed_description_text_view)
        val tryAgainButton = view.findViewById<SCButton>(R.id.payment_failed_retry_button)
        // Needs the fragment to have been created with arguments, since paymentCancelled is only
        // assigned when they exist. For example, true shows the cancelled title and description,
        // while false shows the failed title with the generic payment error description.
        if (paymentCancelled!!) {
            failTitleTextView.setText(R.string.PaymentCancel_payment_cancelled_title)
            descriptionTextView.setText(R.string.PaymentCancel_payment_cancelled_description)
        } else {
            failTitleTextView.setText(R.string.PaymentFailed_payment_failed_title)
            descriptionTextView.setText(R.string.Payment_payment_error_description)
        }
        tryAgainButton.setOnClickListener { startPaymentActivity() }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponents.inject(this)
        brivivelTagManager.logEventWithData("cnp_failed_retry")
        if (context is TakePaymentResultListener) {
            resultListener = context as TakePaymentResultListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("paymentMethod")) {
                paymentMethod = arguments.getParcelable("paymentMethod")
            }
            paymentCancelled = arguments.getBoolean("paymentCancelled", false)
        }
    }

    override fun onDestroyView() {
        // From here until the next onAttach, a payment result that comes back finishes the host
        // activity instead of being handled.
        resultListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (activity is MyBasketActivity) {
            (activity as MyBasketActivity).updateToolbar(title, false, true)
        }
        trackOpenScreen()
        val maybe = paymentManager.getSelectedPaymentMethod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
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

    private fun startPaymentActivity() {
        // 2002: request code for the take-payment screen
        startActivityForResult(TakePaymentActivity.createIntent(requireContext(), paymentMethod!!), 2002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null listener means the host does not implement the interface or the view has been
        // destroyed. In either case the host activity is finished and the result is dropped.
        if (resultListener == null) {
            requireActivity().finish()
            return
        }
        // Free transactions are recognised only by the ZeroCost subtype of the stored method; any
        // other type, or null, gives false.
        val isFreeTransaction = (paymentMethod is PaymentMethod.BpsPaymentMethod.ZeroCost)
        // resultCode and data are passed through unchanged, together with the free flag and the
        // non-null listener.
        TakePaymentResultHandler.handleResult(resultCode, data, isFreeTransaction, resultListener!!)
    }

    companion object {
        var TAG = "PaymentFailedRetryFragment"
    }
}
