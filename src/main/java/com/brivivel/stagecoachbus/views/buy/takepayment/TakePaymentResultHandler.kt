/*
 * Turns the result code and intent returned by TakePaymentActivity into exactly one call on the
 * listener, or no call at all for a success that has no order number. The order number is read
 * once up front and passed to most callbacks.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

object TakePaymentResultHandler {

    fun handleResult(
        resultCode: Int,
        intent: Intent?,
        ignored: Boolean,
        listener: TakePaymentResultListener
    ) {
        // Null when the intent is null or has no order number, which is always the case for
        // failure results.
        val orderNumber: String? = intent?.getStringExtra("orderNumberExtra")
        when (resultCode) {
            // RESULT_OK without an order number falls through silently, and no callback is made.
            Activity.RESULT_OK -> orderNumber?.let { listener.onPaymentResult(ignored, it) }
            20001 -> {
                // Defaults to -1 when the extra is missing, and is null when the intent is null.
                // Both values fall through to onErrorMessage.
                val errorCode = intent?.getIntExtra("errorExtra", -1)

                // Codes 2 and 6 need the paymentMethod extra and differ only in the boolean they
                // pass. Code 2 passes false and code 6 passes true.
                if (intent?.hasExtra("paymentMethod") == true && errorCode == 2)
                    listener.onPaymentMethodResult(extractPaymentMethod(intent), false, orderNumber)
                else if (intent?.hasExtra("paymentMethod") == true && errorCode == 6)
                    listener.onPaymentMethodResult(extractPaymentMethod(intent), true, orderNumber)
                else if (errorCode == 4)
                    listener.onPaymentNonCorporate(orderNumber)
                else listener.onErrorMessage(orderNumber)
            }
            // The ignored flag is passed through unchanged to onAuthResult here and to
            // onPaymentResult above.
            20004 -> listener.onAuthResult(ignored, orderNumber)
            20003 -> listener.onErrorMessage(orderNumber)
            else -> listener.onErrorMessage(orderNumber)
        }
    }

    private fun extractPaymentMethod(intent: Intent): PaymentMethod {
        // This throws IllegalArgumentException if the extra is absent or is not a PaymentMethod.
        return requireNotNull(intent.extras?.getParcelable<Parcelable>("paymentMethod") as? PaymentMethod) {
            "Bundle value for key 'paymentMethod' was null"
        }
    }
}
