package com.brivivel.bps.repository

import io.reactivex.SingleEmitter
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.brivivel.bps.models.cardinal.CardinalInitException

/**
 * Callback used when starting a Cardinal consumer session.
 * @property emitter receives the session id or the initialisation error
 */
internal class ConsumerSessionCallback(private val emitter: SingleEmitter<String>) :
    com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService {

    /**
     * On success you will receive a session id
     *
     * @param sessionId the id used from the jwt to start a consumer session
     */
    override fun onSetupCompleted(sessionId: String) {
        emitter.onSuccess(sessionId)
    }

    /**
     * Session request failure
     *
     * @param response the status of the session
     * @param serverJwt the jwt used to start a request session
     */
    override fun onValidated(response: ValidateResponse, serverJwt: String?) {
        // Failure keeps the action code string, error number and description. serverJwt is not
        // passed on.
        emitter.onError(
            CardinalInitException(
                response.actionCode.string,
                response.errorNumber,
                response.errorDescription
            )
        )
    }
}
