/*
 * Hosts the basket and checkout screen and receives payment results as a
 * TakePaymentResultListener. Other code hands it analytics bundles and a success tag through its
 * setters before the results arrive. Each result logs an analytics event from those bundles and
 * then uses BasketNavigator to move to a success or failure screen. A successful purchase first
 * asks for the user's purchase history. It adds purchase counts to the shared params bundle, logs
 * the purchase, clears the analytics cache and resets the basket.
 */
package com.brivivel.stagecoachbus.views.buy

import android.os.Bundle
import androidx.core.view.isVisible
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.ActivityMyBasketBinding
import com.brivivel.stagecoachbus.logic.BrivivelTagManager
import com.brivivel.stagecoachbus.navigation.BasketNavigator
import com.brivivel.stagecoachbus.utils.gone
import com.brivivel.stagecoachbus.utils.viewbinding.ActivityViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.SCActivity
import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod
import com.brivivel.stagecoachbus.views.buy.takepayment.TakePaymentResultListener
import io.reactivex.Observable
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MyBasketActivity : SCActivity(), TakePaymentResultListener {

    private val binding by ActivityViewBindingDelegate(ActivityMyBasketBinding::inflate)

    @Inject
    lateinit var brivivelTagManager: BrivivelTagManager

    @Inject
    lateinit var firebaseAnalyticsCachePrefs: FirebaseAnalyticsCachePrefs

    private val navigator: BasketNavigator<MyBasketActivity> by lazy {
        BasketNavigator(this)
    }

    /**
     * Passed to the payment success screen and the receipt-failure screen, and stays null if it
     * was never set.
     */
    private var successfulPaymentTag: Bundle? = null

    /**
     * Purchase and failure events are logged only while this list is non-null. The params bundle
     * is changed in place by each tracking call.
     */
    private var firebaseProductsItems: List<Bundle>? = null
    private var firebaseProductsParams: Bundle? = null

    fun setSuccessfulPaymentTag(tag: Bundle) {
        successfulPaymentTag = tag
    }

    fun setFirebaseProductsArray(items: List<Bundle>, extraParams: Bundle) {
        this.firebaseProductsItems = items
        this.firebaseProductsParams = extraParams
    }

    /**
     * Replaces only the params, so any earlier items list stays in place.
     */
    fun setFirebaseProductsParams(extraParams: Bundle) {
        this.firebaseProductsParams = extraParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready for the rest of
        // setup.
        activityComponents.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        brivivelTagManager.logEventWithData("cnp_item_added_to_basket")
    }

    private fun setupToolbar() = with(binding.toolbarWithLockIcon) {
        toolbarTitle.text = getString(R.string.basket_my_basket)
        backButton.setOnClickListener { onBackPressed() }
        lockImage.gone()
    }

    fun updateToolbar(title: String?, showLockImage: Boolean, showBackButton: Boolean) = with(binding.toolbarWithLockIcon) {
        toolbarTitle.text = title
        lockImage.isVisible = showLockImage
        backButton.isVisible = showBackButton
    }

    override fun onPaymentNonCorporate(nonce: String?) {
        // The nonce is logged as the transaction id before the corporate status check starts.
        trackPaymentEvent("failedPayment", nonce)

        // The check runs on the io scheduler. There is no observeOn, so both callbacks also run on
        // that thread and only log.
        val disposable = Observable.fromCallable { customerAccountManager.checkCorporateStatus() }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { status ->
                        Timber.i("checkCorporateStatus: %s", status)
                    },
                    { throwable ->
                        CrashlyticsLogger.logThrowable(throwable)
                    }
                )

        // Added to compositeDisposable so the subscription can be disposed along with the
        // activity's others.
        compositeDisposable.add(disposable)
    }

    override fun onErrorMessage(errorMessage: String?) {
        trackPaymentEvent("failedPayment", errorMessage)
        navigator.navigateToPaymentFailedFraud()
    }

    override fun onPaymentResult(isSuccessful: Boolean, orderNumber: String) {
        // This only starts the history fetch, so the purchase event is logged when the listener
        // fires, not before navigation and finish.
        trackPurchase(orderNumber)
        navigator.navigateToPaymentSuccessful(isSuccessful, orderNumber, successfulPaymentTag)
        finish()
    }

    override fun onPaymentMethodResult(paymentMethod: PaymentMethod, isSuccessful: Boolean, errorMessage: String?) {
        trackPaymentEvent("failedPayment", errorMessage)
        navigator.navigateToPaymentFailedRetry(paymentMethod, isSuccessful)
    }

    override fun onAuthResult(isSuccessful: Boolean, errorMessage: String?) {
        // Logged as "ticket_download_failed", not "failedPayment".
        trackPaymentEvent("ticket_download_failed", errorMessage)
        navigator.navigateToPaymentOrderReceiptApiFails(isSuccessful, successfulPaymentTag)
    }

    private fun trackPurchase(orderReference: String) {
        fetchPurchaseHistory(object : BrivivelTagManager.PurchaseEventListener {
            override fun onPurchase(value: Int?) {
                // When value is 1, first_purchase becomes "Yes" and previous_purchases becomes 1.
                // When value is 3, they become "No" and 3. When value is null, neither key is
                // added.
                firebaseProductsParams?.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderReference)
                value?.let {
                    firebaseProductsParams?.putString("first_purchase", if (it == 1) "Yes" else "No")
                    firebaseProductsParams?.putInt("previous_purchases", it)
                }
                // The analytics cache is cleared only when an event was logged. The basket reset
                // after this runs whether or not an event was logged.
                firebaseProductsItems?.let {
                    brivivelTagManager.logEcommerceEvent(FirebaseAnalytics.Event.PURCHASE, it, firebaseProductsParams)
                    firebaseAnalyticsCachePrefs.clearCache()
                }
                cacheTicketManager.resetBasket()
            }
        })
    }

    private fun trackPaymentEvent(result: String, errorMessage: String?) {
        // This overwrites the same TRANSACTION_ID key a later purchase writes, and stores "" when
        // there is no message. The result string is used as the event name.
        firebaseProductsParams?.putString(FirebaseAnalytics.Param.TRANSACTION_ID, errorMessage.orEmpty())
        firebaseProductsItems?.let {
            brivivelTagManager.logEcommerceEvent(result, it, firebaseProductsParams)
        }
    }
}
