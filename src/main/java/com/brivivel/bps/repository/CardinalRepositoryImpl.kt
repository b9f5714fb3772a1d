/*
 * Turns the Cardinal SDK's callback API into RxJava Singles. getConsumerSessionId fetches a
 * CARDINAL client token from bpsClient, initialises Cardinal with it, and resolves to the session
 * id through ConsumerSessionCallback. requestPaymentData continues a challenge and maps the
 * validation response's action code to a ThreeDSecureResult. Both Singles are cold, so the SDK
 * call runs again on every subscription.
 */
package com.brivivel.bps.repository

import io.reactivex.Single
import io.reactivex.SingleEmitter
import android.app.Activity
import com.brivivel.bps.network.BpsClient
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.brivivel.bps.models.cardinal.ThreeDSecureResult
import com.brivivel.bps.network.model.TokenType

internal class CardinalRepositoryImpl(
    private val bpsClient: BpsClient,
    private val cardinal: com.cardinalcommerce.cardinalmobilesdk.Cardinal
) : GooglePayRepository {

    /**
     * Single.create waits until subscription to call the SDK, so each subscriber starts its own
     * cca_continue with the same transactionId and payload.
     */
    override fun requestPaymentData(
        transactionId: String,
        payload: String,
        activity: Activity,
    ): Single<ThreeDSecureResult> = Single.create { emitter ->
        cardinal.runAuthentication(transactionId, payload, activity, emitter)
    }

    private fun com.cardinalcommerce.cardinalmobilesdk.Cardinal.runAuthentication(
        transactionId: String,
        payload: String,
        activity: Activity,
        emitter: SingleEmitter<ThreeDSecureResult>,
    ) {
        try {
            cca_continue(transactionId, payload, activity) { _, validateResponse, jwt ->
                emitter.emitValidation(validateResponse, jwt)
            }
        } catch (exception: Exception) {
            // An exception thrown while cca_continue is being called becomes the Single's error
            // instead of escaping the subscribe call.
            emitter.onError(exception)
        }
    }

    private fun SingleEmitter<ThreeDSecureResult>.emitValidation(
        validateResponse: ValidateResponse,
        jwt: String?,
    ) {
        // Failed outcomes arrive through onSuccess as UnexpectedError with the SDK's error
        // description, not through onError, so callers must check which result type they got.
        when (validateResponse.actionCode) {
            CardinalActionCode.SUCCESS,
            CardinalActionCode.NOACTION -> {
                // SUCCESS and NOACTION both carry the JWT from the callback, and the !! makes a
                // null jwt throw here rather than build a Success.
                onSuccess(ThreeDSecureResult.Success(jwt!!))
            }
            CardinalActionCode.CANCEL -> {
                onSuccess(ThreeDSecureResult.Cancelled)
            }
            CardinalActionCode.FAILURE,
            CardinalActionCode.ERROR,
            CardinalActionCode.TIMEOUT -> {
                onSuccess(ThreeDSecureResult.UnexpectedError(validateResponse.errorDescription))
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The token request must succeed before Cardinal.init runs; if it fails, flatMap stops the
     * chain and init is never called.
     */
    override fun getConsumerSessionId(): Single<String> =
        bpsClient.getClientToken(TokenType.CARDINAL).flatMap { jwt ->
            Single.create { emitter ->
                cardinal.init(jwt, ConsumerSessionCallback(emitter))
            }
        }
}
