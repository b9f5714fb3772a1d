/*
 * Implements CybersourceClient by handing the four card fields, as a map keyed by Flex payload
 * paths, to CybersourceFlexServiceImpl, whose Single emits either the transient token or the Flex
 * error.
 */
package com.brivivel.bps.network

import com.cybersource.flex.android.CaptureContext
import com.cybersource.flex.android.TransientToken
import io.reactivex.Single

/**
 * Sends the card fields under the Flex payload names.
 */
class CybersourceClientImpl(private val flexService: CybersourceFlexServiceImpl) : CybersourceClient {

    /**
     * Values go through unchanged; nothing here trims or checks the format of number, month, year
     * or code.
     */
    override fun createTransientToken(
        captureContext: CaptureContext,
        cardAccountNumber: String,
        cardExpirationMonth: String,
        cardExpirationYear: String,
        cardSecurityCode: String,
    ): Single<TransientToken> = flexService.createToken(
        captureContext,
        mapOf(
            "paymentInformation.card.number" to cardAccountNumber,
            "paymentInformation.card.expirationMonth" to cardExpirationMonth,
            "paymentInformation.card.expirationYear" to cardExpirationYear,
            "paymentInformation.card.securityCode" to cardSecurityCode,
        )
    )
}
