/*
 * Builds a BraintreeClient from a client token and emits it through a Single. The client is
 * emitted only after its getConfiguration callback reports no error. Otherwise that callback's
 * exception is emitted instead.
 */
package com.brivivel.stagecoachbus.logic.braintree

import io.reactivex.Single
import io.reactivex.SingleEmitter

import android.content.Context

import com.braintreepayments.api.Configuration
import com.braintreepayments.api.BraintreeClient

class GetBraintreeClientInteractor(private val context: Context) {

    fun getBraintreeClient(token: String): Single<BraintreeClient> {
        return Single.create { emitter: SingleEmitter<BraintreeClient> ->
            initBraintreeClient(this, token, emitter)
        }
    }

    companion object {
        private fun initBraintreeClient(
            interactor: GetBraintreeClientInteractor,
            token: String,
            emitter: SingleEmitter<BraintreeClient>
        ) {
            // A new client is created on every subscription. The fetched Configuration is ignored,
            // and only the exception decides the outcome.
            val braintreeClient = BraintreeClient(interactor.context, token)

            braintreeClient.getConfiguration { _: Configuration?, e: Exception? ->
                onClientCreated(emitter, braintreeClient, e)
            }
        }

        private fun onClientCreated(
            emitter: SingleEmitter<BraintreeClient>,
            braintreeClient: BraintreeClient,
            e: Exception?
        ) {
            // A null exception counts as success even when the configuration is null.
            if (e != null) {
                emitter.onError(e)
            } else {
                emitter.onSuccess(braintreeClient)
            }
        }
    }
}
