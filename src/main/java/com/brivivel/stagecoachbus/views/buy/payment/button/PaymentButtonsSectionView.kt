/*
 * Hosts the payment option buttons for the selected payment method and merges their clicks into
 * one payNow stream for callers. setupView removes buttons left from an earlier call and inserts
 * new ones at the top of the layout, chosen by the selected method's payment type. Each child's
 * payNow is subscribed directly to this view's payNow subject. Detaching completes payNow and
 * clears the logging subscription.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import com.brivivel.bps.models.gpay.PaymentMethods
import com.brivivel.stagecoachbus.databinding.PaymentButtonsSectionBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import com.brivivel.stagecoachbus.logic.TakePaymentRepository
import com.brivivel.stagecoachbus.utils.reactive.Optional
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

class PaymentButtonsSectionView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PaymentButtonsSectionBinding.inflate(LayoutInflater.from(context), this)

    // clear, used on detach, leaves this composite usable for later adds, unlike dispose.
    var disposables = CompositeDisposable()

    private val payNow = PublishSubject.create<PaymentMethodItem.PaymentType>()
    // Exposed as Observable so callers can subscribe but not emit.
    fun getPayNow(): Observable<PaymentMethodItem.PaymentType> = payNow

    private val addPaymentMethod = PublishSubject.create<PaymentMethodItem.PaymentType>()
    fun getAddPaymentMethod(): Observable<PaymentMethodItem.PaymentType> = addPaymentMethod

    private fun addCardButton(takePaymentRepository: TakePaymentRepository) {
        val cardButton = PayWithCardButtonView.Companion.create(context, takePaymentRepository)
        // Subscribing the subject to the child forwards every child emission, and any child
        // completion or error, to this payNow.
        cardButton.getPayNow().subscribe(payNow)
        // Index 0 puts the newest button at the top, above buttons added earlier in the same
        // setup.
        addView(cardButton, 0)

    }

    private fun addFreeButton() {
        val frb = FreeTransactionButtonView(context)
        frb.getPayNow().subscribe(payNow)
        addView(frb, 0)
    }

    private fun addAndroidPayButton(methods: List<PaymentMethods>) {
        val button = PayWithAndroidPayButtonView.create(context, methods)
        button.getPayNow().subscribe(payNow)
        addView(button, 0)
    }

    private fun addPaypalButton(takePaymentRepository: TakePaymentRepository) {
        val button = PayWithPaypalButtonView.create(context, takePaymentRepository)
        button.getPayNow().subscribe(payNow)
        addView(button, 0)
    }

    private val changePaymentMethodClicked = CompletableSubject.create()
    // A CompletableSubject completes once, so only the first click reaches subscribers and later
    // subscribers get completion at once.
    fun getChangePaymentMethodClicked(): CompletableSubject = changePaymentMethodClicked

    fun setProgressVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDetachedFromWindow() {
        payNow.onComplete()
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        orientation = LinearLayout.VERTICAL

        disposables.add(payNow.subscribe(
                {
                    Timber.d("Pay now " + it)
                },{
                    Timber.e(it, "paynow error")
                },
                {
                    Timber.i("paynow complete")
                }
        ))
        super.onFinishInflate()
    }

    fun setupView(selectedPaymentMethod: Optional<PaymentMethodItem>?, takePaymentRepository: TakePaymentRepository, allowedPaymentMethods: List<PaymentMethods>) {

        setProgressVisible(false)
        binding.buttonChangePaymentMethod.visibility = View.VISIBLE
        binding.buttonChangePaymentMethod.setOnClickListener({ changePaymentMethodClicked.onComplete() })
        // remove existing payment option buttons
        repeat(2, {
            if (getChildAt(0) is PayOptionButton) {
                removeViewAt(0)
            }
        })
        // A null Optional and an empty one are treated alike: only the Android Pay button is
        // added.
        if (selectedPaymentMethod != null && selectedPaymentMethod.hasValue()) {

            // add only relevant payment methods
            when (selectedPaymentMethod.value?.paymentType) {
                PaymentMethodItem.PaymentType.CARD -> {
                    addAndroidPayButton(allowedPaymentMethods)
                    // Android Pay goes in first and the card button is inserted above it, giving
                    // card then Android Pay from the top.
                    addCardButton(takePaymentRepository)
                }
                PaymentMethodItem.PaymentType.PAYPAL -> {
                    addAndroidPayButton(allowedPaymentMethods)
                    addPaypalButton(takePaymentRepository)
                }
                PaymentMethodItem.PaymentType.FREE -> {
                    // FREE hides the change-method button and offers only the free button, without
                    // Android Pay.
                    binding.buttonChangePaymentMethod.visibility = View.GONE
                    addFreeButton()
                }
                else -> {
                    addAndroidPayButton(allowedPaymentMethods) // only android pay for any other payment type
                }
            }
        } else {
            addAndroidPayButton(allowedPaymentMethods) // only android pay if no payment method is selected
        }


    }
}
