/*
 * Wraps the Task-based Google Pay PaymentsClient calls in RxJava Singles. fetchToken builds a
 * payment request from the total price and emits the PaymentData that comes back. fetchConfig
 * serialises the base config with Gson into an IsReadyToPayRequest and emits whether Google Pay
 * can be used. Task completion listeners turn each result into an emitter call.
 */
package com.brivivel.bps.repository

import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.brivivel.bps.models.gpay.GooglePayBaseConfig
import timber.log.Timber
import com.brivivel.bps.mapper.GooglePayPaymentRequestMapper

internal class GooglePayRepositoryImpl(
    private val googlePayBaseConfig: GooglePayBaseConfig,
    private val googlePayPaymentRequestMapper: GooglePayPaymentRequestMapper,
    private val paymentsClient: PaymentsClient
) : TokenRepository {

    /**
     * totalPrice goes straight to the mapper without being checked, and the request is only built
     * once something subscribes.
     */
    override fun fetchToken(totalPrice: String): Single<PaymentData> = Single.create { emitter ->
        paymentsClient.requestPaymentData(totalPrice, emitter)
    }

    private fun PaymentsClient.requestPaymentData(
        totalPrice: String,
        emitter: SingleEmitter<PaymentData>
    ) {
        val paymentDataRequest = googlePayPaymentRequestMapper.map(totalPrice)

        // The full request JSON is logged at debug level before loadPaymentData is called.
        Timber.d("paymentDataRequest = ${paymentDataRequest.toJson()}")

        loadPaymentData(paymentDataRequest).addOnCompleteListener { completedTask ->
            emitPaymentResult(completedTask, emitter)
        }
    }

    private fun emitPaymentResult(
        completedTask: Task<PaymentData>,
        emitter: SingleEmitter<PaymentData>
    ) {
        // There are three outcomes. A successful task with a result emits it, and a successful
        // task with a null result emits an error with a fixed message. A failed task is logged and
        // its exception is wrapped in a new Throwable, so subscribers find the original as the
        // cause.
        if (completedTask.isSuccessful) {
            val result = completedTask.result
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.onError(Throwable("Unexpected non API error: Task result is null"))
            }
        } else {
            Timber.e(completedTask.exception)
            emitter.onError(Throwable(completedTask.exception))
        }
    }

    /**
     * The request is built as soon as fetchConfig is called, not on subscribe, so any exception
     * while building it reaches the caller directly instead of being emitted.
     */
    override fun fetchConfig(): Single<Boolean> {
        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val request = IsReadyToPayRequest.fromJson(Gson().toJson(googlePayBaseConfig))
        return Single.create { emitter ->
            paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
                emitReadyResult(task, emitter)
            }
        }
    }

    private fun emitReadyResult(
        task: Task<Boolean>,
        emitter: SingleEmitter<Boolean>
    ) {
        // Readiness never errors. A failed task and a null result both become false, so
        // subscribers cannot tell a failure from a plain "not ready".
        if (task.isSuccessful) {
            emitter.onSuccess(task.result ?: false)
        } else {
            emitter.onSuccess(false)
        }
    }
}
