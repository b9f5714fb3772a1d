package com.brivivel.bps.mapper

import com.brivivel.bps.models.gpay.GooglePayToken
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson

/**
 * Reads the Google Pay PaymentData JSON into a GooglePayToken.
 */
class GooglePayTokenMapper {

    fun toGooglePayToken(paymentData: PaymentData): GooglePayToken =
        Gson().fromJson(paymentData.toJson(), GooglePayToken::class.java)

    fun toTokenString(googlePayToken: GooglePayToken): String = googlePayToken.getToken()
}
