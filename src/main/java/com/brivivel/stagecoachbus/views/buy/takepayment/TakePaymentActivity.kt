/*
 * Runs the payment step of a purchase and returns its outcome to the caller as an activity result.
 * onCreate injects the presenter and shows the progress bar. onPostCreate reads the PaymentMethod
 * and binds it, together with this view, to the presenter. The presenter then calls setViewState:
 * a 3-D Secure state is sent back out through viewEvents, and every other state except Loading
 * finishes the screen with a result code and extras. paymentMethod must be set before any failure
 * state arrives, because each failure result includes it.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.databinding.ActivityTakePaymentBinding
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class TakePaymentActivity : AppCompatActivity(), TakePaymentContract.View {

    private val binding by ActivityViewBindingDelegate(ActivityTakePaymentBinding::inflate)

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of emission, so an
     * event sent before the presenter subscribes is lost.
     */
    private val eventSubject = PublishSubject.create<TakePaymentContract.ViewEvent>()
    override val viewEvents: Observable<TakePaymentContract.ViewEvent>
        get() = eventSubject

    @Inject
    lateinit var presenter: TakePaymentPresenter

    /**
     * Reading this before onPostCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethod: PaymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as SCApplication).appComponents.inject(this)
        setContentView(binding.root)

        // The bar stays visible until a Loading state or a finishing state replaces the screen.
        binding.progressBar.visibility = View.VISIBLE

        startAppsFlyer()
    }

    private fun startAppsFlyer() {
        // The AppsFlyer SDK starts only when this boolean resource is true.
        if (resources.getBoolean(R.bool.apps_flyer_enabled)) {
            val devKey: String = getString(R.string.apps_flyer_dev_key)
            val appsFlyer = AppsFlyerLib.getInstance()
            appsFlyer.start(application, devKey)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Saved state takes precedence over the launch extras
        val bundle = savedInstanceState ?: intent.extras
        // The as? cast gives null for a missing value or a value of another type, and
        // requireNotNull then throws IllegalArgumentException with this message.
        paymentMethod = requireNotNull(bundle?.getParcelable<Parcelable>("paymentMethod") as? PaymentMethod) {
            "Bundle value for key 'paymentMethod' was null"
        }

        // Binding happens after the layout is set and the payment method is resolved, so the
        // presenter always receives a non-null method.
        presenter.bindPaymentMethod(this, paymentMethod)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // If the bundle is null or has no payment method, the current value is kept.
        savedInstanceState
            ?.let {
                it.getParcelable<PaymentMethod>("paymentMethod")?.let { pm ->
                    paymentMethod = pm
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the method here lets onPostCreate recover it from savedInstanceState after the
        // activity is recreated.
        outState.putParcelable("paymentMethod", paymentMethod)
    }

    override fun setViewState(viewState: TakePaymentContract.TakePaymentViewState) {
        // Process3DSecure does not finish the screen. It emits Continue3DSecure with this activity
        // so that the presenter side can run the challenge.
        when (viewState) {
            is TakePaymentContract.TakePaymentViewState.Loading ->
                binding.progressBar.visibility = View.VISIBLE

            is TakePaymentContract.TakePaymentViewState.Success -> {
                val result = Intent()
                // TakePaymentResultHandler reads this key and calls onPaymentResult only when it
                // is present.
                result.putExtra("orderNumberExtra", viewState.orderNumber)
                setResult(Activity.RESULT_OK, result)
                finish()
            }

            is TakePaymentContract.TakePaymentViewState.Process3DSecure -> eventSubject.onNext(
                TakePaymentContract.ViewEvent.Continue3DSecure(viewState.transactionId, viewState.payloadJwt, this))

            is TakePaymentContract.TakePaymentViewState.ThreeDSCancelled -> setResultAndCloseScreen(20001, 6)
            is TakePaymentContract.TakePaymentViewState.ThreeDSFailed -> setResultAndCloseScreen(20001, 0)
            is TakePaymentContract.TakePaymentViewState.Error -> setPaymentFailed(viewState.throwable)

            is TakePaymentContract.TakePaymentViewState.PaymentFailed -> setResultAndCloseScreen(20001, viewState.code)
            is TakePaymentContract.TakePaymentViewState.OrderFailed -> setResultAndCloseScreen(20004, viewState.code)
        }
    }

    private fun setPaymentFailed(throwable: Throwable) {
        // The 20002 result carries no errorExtra or order number, so TakePaymentResultHandler
        // sends it to its else branch and calls onErrorMessage with a null order number.
        CrashlyticsLogger.logThrowable(throwable)

        val result = Intent().apply {
            putExtra("paymentMethod", paymentMethod)
        }
        setResult(20002, result)
        finish()
    }

    /**
     * Example: ThreeDSCancelled gives resultCode 20001 with reason 6, and TakePaymentResultHandler
     * maps that to onPaymentMethodResult(method, true, null) because no order number is added
     * here.
     */
    private fun setResultAndCloseScreen(resultCode: Int, paymentFailureReason: Int) {
        val result = Intent().apply {
            putExtra("errorExtra", paymentFailureReason)
            putExtra("paymentMethod", paymentMethod)
        }
        setResult(resultCode, result)
        finish()
    }

    companion object {
        /**
         * The extra key must match the one onPostCreate and onSaveInstanceState use, or the
         * activity throws when it binds.
         */
        fun createIntent(context: Context, paymentMethod: PaymentMethod): Intent {
            val intent = Intent(context, TakePaymentActivity::class.java)
            intent.putExtra("paymentMethod", paymentMethod)
            return intent
        }
    }
}
