package com.brivivel.bps.network

import com.cybersource.flex.android.CaptureContext
import com.cybersource.flex.android.TransientToken
import io.reactivex.Single

/**
 * Tokenises card data with Cybersource Flex, so the card number never reaches the app's backend.
 */
interface CybersourceClient {
    fun createTransientToken(
        captureContext: CaptureContext,
        cardAccountNumber: String,
        cardExpirationMonth: String,
        cardExpirationYear: String,
        cardSecurityCode: String,
    ): Single<TransientToken>
}
