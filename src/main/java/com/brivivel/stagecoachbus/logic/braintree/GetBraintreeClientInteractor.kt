package com.brivivel.stagecoachbus.logic.braintree

import V5.v_2
import V5.w_2

import android.content.Context

import com.braintreepayments.api.Configuration
import com.braintreepayments.api.BraintreeClient

class GetBraintreeClientInteractor(private val context: Context) {

    fun getBraintreeClient(token: String): v_2<BraintreeClient> {
        return v_2.f { emitter: w_2<BraintreeClient> ->
            initBraintreeClient(this, token, emitter)
        }
    }

    companion object {
        private fun initBraintreeClient(
            interactor: GetBraintreeClientInteractor,
            token: String,
            emitter: w_2<BraintreeClient>
        ) {
            val braintreeClient = BraintreeClient(interactor.context, token)

            // The first callback argument is ignored; only the exception decides the outcome.
            braintreeClient.getConfiguration { _: Configuration?, e: Exception? ->
                onClientCreated(emitter, braintreeClient, e)
            }
        }

        private fun onClientCreated(
            emitter: w_2<BraintreeClient>,
            braintreeClient: BraintreeClient,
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
