/*
 * Wraps the Flex SDK's callback-based token creation in an RxJava Single.
 */
package com.brivivel.bps.network

import com.cybersource.flex.android.CaptureContext
import com.cybersource.flex.android.FlexException
import com.cybersource.flex.android.FlexService
import com.cybersource.flex.android.TransientToken
import com.cybersource.flex.android.TransientTokenCreationCallback
import io.reactivex.Single

/**
 * The Flex SDK's token call as a Single.
 */
class CybersourceFlexServiceImpl(private val flexService: FlexService) {

    /**
     * Single.create is lazy: the SDK call starts only on subscription, and again on each new
     * subscription, and the callback then ends the Single with one token or one error.
     */
    fun createToken(captureContext: CaptureContext, payload: Map<String, Any>): Single<TransientToken> =
        Single.create { emitter ->
            flexService.createTokenAsyncTask(captureContext, payload, object : TransientTokenCreationCallback {
                override fun onSuccess(transientToken: TransientToken) {
                    emitter.onSuccess(transientToken)
                }

                // The FlexException becomes the Single's error, so subscribers handle it in
                // onError.
                override fun onFailure(error: FlexException) {
                    emitter.onError(error)
                }
            })
        }
}
