/*
 * Hosts the Google Pay step of a purchase: it reads the total price from its launch intent, hands
 * it to the presenter, and turns each state the presenter pushes back into an action. A success
 * ends the screen with RESULT_OK and the token, billing address and SCA flag as extras. A
 * resolution launches the Google Pay sheet, and the PaymentData it returns goes back into the
 * presenter. A failure shows a toast or logs the error, then finishes. Injection in onCreate must
 * come before onPostCreate starts the presenter, and onDestroy unbinds it.
 */
package com.brivivel.stagecoachbus.views.buy.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.PaymentData
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityGooglePayBinding
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayIsNotReadyException
import com.brivivel.stagecoachbus.views.buy.googlepay.GooglePayContract.GooglePayViewState
import javax.inject.Inject
import timber.log.Timber

class GooglePayActivity : AppCompatActivity(), GooglePayContract.GooglePayView {

    private val binding by ActivityViewBindingDelegate(ActivityGooglePayBinding::inflate)

    @Inject
    lateinit var presenter: GooglePayPresenter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; the callback runs once the resolution sheet closes.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                // Finishes without a result when the intent is missing or when
                // PaymentData.getFromIntent returns null, because the inner let then yields null
                // and falls through to run; otherwise the presenter maps the data and pushes
                // Succeed.
                Activity.RESULT_OK ->
                    result.data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let(presenter::onPaymentDataReceived)
                    } ?: run {
                        Timber.d("Google Pay API PaymentData is null")
                        finish()
                    }
                // payment canceled by the user
                Activity.RESULT_CANCELED -> {
                    // Any other result code is handled by the else branch below.
                    Timber.d("Google Pay API The user cancelled the payment attempt")
                    finish()
                }
                else -> {
                    Timber.d("Google Pay API returned result code ${result.resultCode}")
                    finish()
                }
            }
        }

    /**
     * The presenter is injected here so the lateinit field is set before onPostCreate calls
     * presenter.start; reading it earlier would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (applicationContext as SCApplication).appComponents.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A missing extra becomes an empty string, which is passed through unchanged to the token
        // fetch.
        val totalPrice = intent.extras?.getString(EXTRA_TOTAL_PRICE).orEmpty()
        presenter.start(this, totalPrice)
    }

    override fun setViewState(viewState: GooglePayViewState) {
        when (viewState) {
            is GooglePayViewState.Succeed ->
                with(viewState) { finishWithResult(token, billingAddress, isSCARequired) }
            is GooglePayViewState.RequiredResolution ->
                resultLauncher.launch(
                    IntentSenderRequest.Builder(viewState.pendingIntent).build()
                )
            is GooglePayViewState.Failed -> showError(viewState.throwable)
        }
    }

    companion object {
        private const val EXTRA_TOTAL_PRICE = "EXTRA_TOTAL_PRICE"

        fun createIntent(context: Context, totalPrice: String): Intent =
            Intent(context, GooglePayActivity::class.java).apply {
                putExtra(EXTRA_TOTAL_PRICE, totalPrice)
            }
    }

    private fun showError(error: Throwable) {
        when (error) {
            is GooglePayIsNotReadyException ->
                Toast.makeText(
                    this,
                    R.string.toast_message_google_pay_cannot_be_used,
                    Toast.LENGTH_SHORT
                ).show()
            is ApiException -> CrashlyticsLogger.logException("Google Pay API error", error)
            else -> CrashlyticsLogger.logException("Google Pay Unexpected non API", error)
        }
        // Every error path ends here without setResult, so the caller sees RESULT_CANCELED, the
        // default result.
        finish()
    }

    private fun finishWithResult(
        googlePayToken: String,
        billingAddress: CustomerAddress,
        scaRequired: Boolean
    ) {
        // The extra keys are literals that the caller must read with the same names; they are not
        // shared through the companion object.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("EXTRA_GOOGLE_PAY_TOKEN", googlePayToken)
                putExtra("EXTRA_GOOGLE_PAY_BILLING_ADDRESS", billingAddress)
                putExtra("EXTRA_GOOGLE_PAY_SCA_REQUIRED", scaRequired)
            }
        )
        finish()
    }
}
