package com.brivivel.stagecoachbus.logic.braintree

import V5.v_2
import V5.w_2

import android.content.Context

import com.braintreepayments.api.L_2
import com.braintreepayments.api.s_2

class GetBraintreeClientInteractor(private val context: Context) {

    fun getBraintreeClient(token: String): v_2<s_2> {
        return v_2.f { emitter: w_2<s_2> ->
            initBraintreeClient(this, token, emitter)
        }
    }

    companion object {
        private fun initBraintreeClient(
            interactor: GetBraintreeClientInteractor,
            token: String,
            emitter: w_2<s_2>
        ) {
            val braintreeClient = s_2(interactor.context, token)

            // The first callback argument is ignored; only the exception decides the outcome.
            braintreeClient.m { _: L_2?, e: Exception? ->
                onClientCreated(emitter, braintreeClient, e)
            }
        }

        private fun onClientCreated(
            emitter: w_2<s_2>,
            braintreeClient: s_2,
            e: Exception?
        ) {
            // A non-null exception fails the emitter; otherwise the result is the client built
            // above, not any value from the callback.
            if (e != null) {
                emitter.onError(e)
            } else {
                emitter.onSuccess(braintreeClient)
            }
        }
    }
}
