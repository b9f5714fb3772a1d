/*
 * Wraps the Google Pay button and reports taps as GOOGLE_PAY on the PublishSubject that getPayNow
 * returns. create builds the view and then configures the button with the allowed payment methods
 * serialised to JSON. setupListener can later replace the click handler with one that also runs a
 * caller callback.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.gson.Gson
import com.brivivel.stagecoachbus.databinding.PaymentButtonWithGooglePayBinding
import com.brivivel.stagecoachbus.logic.PaymentMethodItem
import io.reactivex.subjects.PublishSubject

class PayWithAndroidPayButtonView(context: Context) : RelativeLayout(context), PayOptionButton {

    val binding = PaymentButtonWithGooglePayBinding.inflate(LayoutInflater.from(context), this)
    private val payNow: PublishSubject<PaymentMethodItem.PaymentType> = PublishSubject.create()
    override fun getPayNow(): PublishSubject<PaymentMethodItem.PaymentType> = payNow

    fun setupListener(onClick: (() -> Unit)? = null) {
        binding.googlePayButton.setOnClickListener {
            // Emits before running the callback, so subscribers see the tap first.
            payNow.onNext(PaymentMethodItem.PaymentType.GOOGLE_PAY)
            onClick?.invoke()
        }
    }

    private fun configureGooglePayButton(allowedPaymentMethods: List<*>?) {
        // ButtonOptions takes the allowed payment methods as a JSON string, so the list is
        // serialised with Gson.
        val allowedPaymentMethodsJson = Gson().toJson(allowedPaymentMethods)


        val options = ButtonOptions.newBuilder()
        .setButtonTheme(1)
        .setButtonType(1)
        .setAllowedPaymentMethods(allowedPaymentMethodsJson)
        .setCornerRadius(8)
        .build()

        binding.googlePayButton.initialize(options)

        // Emits without a callback. A view keeps one click listener, so whichever of this and
        // setupListener runs last decides whether onClick is called.
        binding.googlePayButton.setOnClickListener { payNow.onNext(PaymentMethodItem.PaymentType.GOOGLE_PAY) }
    }

    companion object {
        /**
         * Configuration runs inside also, so callers get an initialised button. Using the plain
         * constructor skips this and leaves no click listener until setupListener is called.
         */
        fun create(context: Context, allowedPaymentMethods: List<*>): PayWithAndroidPayButtonView = PayWithAndroidPayButtonView(context).also { it.configureGooglePayButton(allowedPaymentMethods) }
    }
}
