/*
 * Shows a payment-error screen that still records the payment as successful for analytics and
 * tells the missing-tickets alert manager about a full failure. Arguments read in onCreateView
 * supply a free-transaction flag and an optional prepared success tag. onViewCreated then uses
 * both after loading the selected payment method off the main thread. One button sends a click tag
 * and opens a TabActivity fragment intent in a cleared task; the other opens a help dialog.
 * Injection happens in onCreate, before any view callback uses the injected managers.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation

import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager
import com.brivivel.stagecoachbus.utils.reactive.ErrorLoggingConsumer
import com.brivivel.stagecoachbus.utils.reactive.Optional
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.buy.MyBasketActivity
import com.brivivel.stagecoachbus.views.common.component.SCButton
import com.brivivel.stagecoachbus.views.common.component.SCTextView
import com.brivivel.stagecoachbus.views.home.TabActivity
import io.reactivex.schedulers.Schedulers

class PaymentOrderReceiptAPIFailsFragment : BaseFragmentWithTopBar() {

    /**
     * These view references are looked up in onCreateView and are nullable, so the safe calls skip
     * them if a lookup returned nothing.
     */
    var btnDownloadInMytickets: SCButton? = null
    var btnGetHelp: SCButton? = null
    var titleView: SCTextView? = null
    lateinit var myMissingTicketsAlertManager: MyMissingTicketsAlertManager
    lateinit var takePaymentRepository: TakePaymentRepository

    /**
     * Defaults to false when the "freeTransaction" argument is missing; onViewCreated reads it to
     * swap the title.
     */
    var freeTransaction: Boolean = false
    /**
     * Filled from the "successfulPaymentTag" argument key, whose spelling differs from this
     * field's name.
     */
    var successfullPaymentTag: Bundle? = null

    override fun getTitle(): String = getString(R.string.Payment_payment_error_title)

    override fun isBasketVisible(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.payment_confirmation_order_receipt_api_fails,
            container, false
        )
        titleView = view.findViewById<SCTextView>(R.id.payment_confirmation_failed_title_text_view)
        btnDownloadInMytickets = view.findViewById(R.id.payment_confirmation_receipt_api_fails_download_button)
        btnDownloadInMytickets?.setOnClickListener {refreshTickets()}
        btnGetHelp = view.findViewById(R.id.payment_confirmation_receipt_api_fails_get_help_button)
        btnGetHelp?.setOnClickListener { showHelpDialog() }

        // Arguments are read here, so both fields are set before onViewCreated runs after this
        // method returns.
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("freeTransaction")) {
                freeTransaction = arguments.getBoolean("freeTransaction")
            }
            if (arguments.containsKey("successfulPaymentTag")) {
                successfullPaymentTag = arguments.getBundle("successfulPaymentTag")
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponents.inject(this)
    }

    fun refreshTickets(){
        val tagBundle = BrivivelTagManager.TagBundle.obtain()
        brivivelTagManager.sendTagWithData(
            "refreshTicketsCompleteClickEvent",
            tagBundle.setScreenName(googleTagName).getBundle()
        )
        // Guards against a detached fragment, where requireActivity would throw.
        if (activity != null) {
            val intent = TabActivity.createFragmentIntent(requireActivity(), 6005)
            // CLEAR_TASK together with NEW_TASK clears the existing task that TabActivity is
            // launched into, so the screens already stacked there are finished first.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    fun showHelpDialog(){
        val dialog = PaymentOrderReceiptAPIFailsHelpFragment.newInstance()
        dialog.show(requireActivity().supportFragmentManager, PaymentOrderReceiptAPIFailsHelpFragment.TAG)
    }

    override fun onResume() {
        if (activity is MyBasketActivity) {
            (activity as MyBasketActivity).updateToolbar(title, true, true)
        }
        super.onResume()
        trackOpenScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so coming back to this fragment from the back stack
        // repeats both this alert call and the success tag below.
        myMissingTicketsAlertManager.onFullFailure()
        val maybe = takePaymentRepository.getSelectedPaymentMethod()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(maybe.subscribe({ methodOptional: Optional<PaymentMethodItem> ->
            if (methodOptional.hasValue()) {
                // Uses the passed bundle itself, not a copy, so "method" is written into
                // successfullPaymentTag. When no bundle was passed, a fresh TagBundle bundle gets
                // the method instead.
                val tag = if (successfullPaymentTag != null) successfullPaymentTag!!
                else BrivivelTagManager.TagBundle.obtain().getBundle()
                var paymentType = methodOptional.value.typeForAnalytics
                tag.putString("method", paymentType)
                brivivelTagManager.sendTagWithData("successfulPaymentEvent", tag)
            }
            else if (successfullPaymentTag != null){
                brivivelTagManager.sendTagWithData("successfulPaymentEvent", successfullPaymentTag!!)
            }
        }, ErrorLoggingConsumer(TAG)))
        // Changes only the title; the layout's other texts stay the same for free transactions.
        if (freeTransaction){
            titleView?.setText(R.string.Payment_free_transaction_payment_success_title)
        }
    }

    companion object {
        var TAG = "PaymentOrderreceiptAPIFailsFragment"
    }
}
