package com.brivivel.bps.repository

import V5.v_2
import V5.w_2
import android.app.Activity
import client.BpsClient
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.brivivel.bps.models.cardinal.ThreeDSecureResult
import com.brivivel.bps.network.model.TokenType

internal class CardinalRepositoryImpl(
    private val bpsClient: BpsClient,
    private val cardinal: j1.a_2
) : GooglePayRepository {

    override fun requestPaymentData(
        transactionId: String,
        payload: String,
        activity: Activity,
    ): v_2<ThreeDSecureResult> = v_2.f { emitter ->
        cardinal.runAuthentication(transactionId, payload, activity, emitter)
    }

    private fun j1.a_2.runAuthentication(
        transactionId: String,
        payload: String,
        activity: Activity,
        emitter: w_2<ThreeDSecureResult>,
    ) {
        try {
            // Exceptions thrown while this call runs go to onError instead of escaping the emitter
            // block.
            a(transactionId, payload, activity) { _, validateResponse, jwt ->
                emitter.emitValidation(validateResponse, jwt)
            }
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    private fun w_2<ThreeDSecureResult>.emitValidation(
        validateResponse: ValidateResponse,
        jwt: String?,
    ) {
        // FAILURE, ERROR and TIMEOUT still go through onSuccess as UnexpectedError, so callers
        // must check the result type. Any other action code emits nothing.
        when (validateResponse.actionCode) {
            CardinalActionCode.SUCCESS,
            CardinalActionCode.NOACTION -> {
                // A success result needs a JWT; a null one here throws.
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
     * The CARDINAL token from bpsClient starts the session. The session id or failure comes back
     * through ConsumerSessionCallback.
     */
    override fun getConsumerSessionId(): v_2<String> =
        bpsClient.token(TokenType.CARDINAL).p { jwt ->
            v_2.f { emitter ->
                cardinal.d(jwt, ConsumerSessionCallback(emitter))
            }
        }
}
