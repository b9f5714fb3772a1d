/*
 * Hosts the PayPal vaulting step of Braintree and gives the outcome to the caller as an activity
 * result. After injection, the activity attaches itself to the presenter, which reads its event
 * stream and sends back view states. BraintreeClientReady starts the PayPal flow. PayPal callbacks
 * go back to the presenter as ViewEvents. Success or Error then ends the screen.
 */
package com.brivivel.stagecoachbus.views.buy.paypal

import io.reactivex.Observable
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalRequest
import com.braintreepayments.api.PayPalVaultRequest
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityTakePaymentBinding
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class PayPalConnectActivity : AppCompatActivity(), PayPalConnectContract.PayPalView, PayPalListener {

    @Inject
    lateinit var presenter: PayPalConnectPresenter

    private val bindingDelegate = ActivityViewBindingDelegate(ActivityTakePaymentBinding::inflate)
    private val binding by bindingDelegate

    /**
     * A PublishSubject only emits to observers that are subscribed when onNext is called. Any
     * PayPal callback that arrives before the presenter subscribes is lost.
     */
    private val eventSubject: PublishSubject<PayPalConnectContract.ViewEvent> = PublishSubject.create()


    override fun getEventSubject(): Observable<PayPalConnectContract.ViewEvent> {
        return eventSubject
    }

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        eventSubject.onNext(PayPalConnectContract.ViewEvent.PayPalAccountCreated(payPalAccountNonce))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as SCApplication).appComponents.inject(this)

        setContentView(binding.root)
        // The progress bar is only made visible here and is never hidden, because every final view
        // state closes the screen.
        binding.progressBar.visibility = View.VISIBLE

        // Injection must come before this, because attachView uses the injected presenter.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches after the activity is torn down, so the presenter stops pushing states to a
        // destroyed view.
        presenter.unbindView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later calls to getIntent return the intent that
        // brought this instance back to the front, not the one that first created it.
        this.setIntent(intent)
    }

    override fun setViewState(viewState: PayPalConnectContract.PayPalViewState) {
        when (viewState) {
            PayPalConnectContract.PayPalViewState.Success -> setResultAndCloseScreen(Activity.RESULT_OK, null)
            is PayPalConnectContract.PayPalViewState.BraintreeClientReady -> startPayPalVault(viewState.client)
            is PayPalConnectContract.PayPalViewState.Error -> setErrorAndCloseScreen(viewState.throwable)
        }
    }

    override fun onPayPalFailure(error: Exception) {
        eventSubject.onNext(PayPalConnectContract.ViewEvent.PayPalFailure(error))
    }

    /**
     * Builds a vault request, which saves the PayPal account for reuse instead of making a single
     * payment. This activity acts as both the launching activity and the listener that receives
     * the result through onPayPalSuccess or onPayPalFailure.
     */
    private fun startPayPalVault(braintreeClient: BraintreeClient) {
        val payPalClient = PayPalClient(this, braintreeClient)
        val request: PayPalRequest = PayPalVaultRequest()
        request.apply {
            isShippingAddressRequired = false
            billingAgreementDescription = "UK"
        }
        payPalClient.tokenizePayPalAccount(this, request)
        payPalClient.setListener(this)
    }

    /**
     * Returns result code 30001 instead of RESULT_OK, with the error message under
     * extraConnectPayPalError. The message may be null when the throwable has none.
     */
    private fun setErrorAndCloseScreen(throwable: Throwable) {

        val data = Intent().apply {
            putExtra("extraConnectPayPalError", throwable.message)
        }

        setResultAndCloseScreen(30001, data)
    }

    private fun setResultAndCloseScreen(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
    }

    companion object {
        /**
         * The caller starts this intent for a result and reads RESULT_OK or the error code set in
         * the methods above.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PayPalConnectActivity::class.java)
        }
    }
}
