package com.brivivel.bps.repository

import V5.v_2
import V5.w_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.Gson
import com.brivivel.bps.models.gpay.GooglePayBaseConfig
import logging.Logger
import mapper.GooglePayPaymentRequestMapper

internal class GooglePayRepositoryImpl(
    private val googlePayBaseConfig: GooglePayBaseConfig,
    private val googlePayPaymentRequestMapper: GooglePayPaymentRequestMapper,
    private val paymentsClient: PaymentsClient
) : TokenRepository {

    override fun fetchToken(totalPrice: String): v_2<PaymentData> = v_2.f { emitter ->
        paymentsClient.requestPaymentData(totalPrice, emitter)
    }

    private fun PaymentsClient.requestPaymentData(
        totalPrice: String,
        emitter: w_2<PaymentData>
    ) {
        val paymentDataRequest = googlePayPaymentRequestMapper.map(totalPrice)

        // The whole mapped request is logged at debug level before it is sent.
        Logger.logDebug("paymentDataRequest = ${paymentDataRequest.w()}")

        loadPaymentData(paymentDataRequest).addOnCompleteListener { completedTask ->
            emitPaymentResult(completedTask, emitter)
        }
    }

    private fun emitPaymentResult(
        completedTask: Task<PaymentData>,
        emitter: w_2<PaymentData>
    ) {
        if (completedTask.isSuccessful) {
            val result = completedTask.result
            // A successful task with a null result is still reported as an error, so onSuccess
            // never receives null.
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                emitter.onError(Throwable("Unexpected non API error: Task result is null"))
            }
        } else {
            Logger.logError(completedTask.exception)
            // The task's exception is wrapped as the cause of a new Throwable, not passed through
            // itself.
            emitter.onError(Throwable(completedTask.exception))
        }
    }

    /**
     * The readiness request is built by serialising googlePayBaseConfig with Gson. Its field names
     * must therefore match the IsReadyToPayRequest JSON format.
     */
    override fun fetchConfig(): v_2<Boolean> {
        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val request = IsReadyToPayRequest.fromJson(Gson().toJson(googlePayBaseConfig))
        return v_2.f { emitter ->
            paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
                emitReadyResult(task, emitter)
            }
        }
    }

    private fun emitReadyResult(
        task: Task<Boolean>,
        emitter: w_2<Boolean>
    ) {
        // This check never emits an error. A failed task or a null result both give false.
        if (task.isSuccessful) {
            emitter.onSuccess(task.result ?: false)
        } else {
            emitter.onSuccess(false)
        }
    }
}
