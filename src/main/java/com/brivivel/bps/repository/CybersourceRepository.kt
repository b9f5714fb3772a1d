/*
 * Turns raw card details into a transient token through Cybersource. A capture-context JWT is
 * fetched from bpsClient and mapped into a capture context. It is sent with the card fields to
 * cybersourceClient, and the JWT response is mapped into the token.
 */
package com.brivivel.bps.repository

import com.brivivel.bps.network.BpsClient
import com.brivivel.bps.network.CybersourceClient
import com.brivivel.bps.network.model.TokenType
import com.brivivel.bps.mapper.CaptureContextMapper
import com.brivivel.bps.mapper.TransientTokenMapper

class CybersourceRepository(
    private val bpsClient: BpsClient,
    private val cybersourceClient: CybersourceClient,
    private val captureContextMapper: CaptureContextMapper,
    private val transientTokenMapper: TransientTokenMapper,
) {
    /**
     * The return type is inferred from transientTokenMapper.map, so changing that mapper changes
     * this signature. Each call fetches a new capture context, and a failure in either network
     * step ends the chain before mapping.
     */
    fun getTransientToken(
        pan: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String,
    ) =
        bpsClient.getClientToken(TokenType.CAPTURE_CONTEXT)
            .flatMap { jwtCaptureContext ->
                cybersourceClient.createTransientToken(
                    captureContext = captureContextMapper.toCaptureContext(
                        captureContext = jwtCaptureContext
                    ),
                    cardAccountNumber = pan,
                    cardExpirationMonth = expirationMonth,
                    cardExpirationYear = expirationYear,
                    cardSecurityCode = cvv,
                )
            }.map { transientTokenJwtResponse ->
                transientTokenMapper.map(transientTokenJwtResponse)
            }
}
