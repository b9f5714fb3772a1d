package com.brivivel.bps.mapper

import com.brivivel.bps.models.gpay.CountryCode
import com.brivivel.bps.models.gpay.CurrencyCode
import com.brivivel.bps.models.gpay.GooglePayPaymentRequest
import com.brivivel.bps.models.gpay.TotalPriceStatus
import com.brivivel.bps.models.gpay.TransactionInfo
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.gson.Gson

/**
 * Adds the final price of this payment to the base request and hands it to Google Pay as JSON.
 */
class GooglePayPaymentRequestMapper(private val googlePayPaymentRequest: GooglePayPaymentRequest) {

    fun map(totalPrice: String): PaymentDataRequest {
        val request = googlePayPaymentRequest.copy(
            transactionInfo = TransactionInfo(totalPrice, TotalPriceStatus.FINAL, CountryCode.GB, CurrencyCode.GBP)
        )
        return PaymentDataRequest.fromJson(Gson().toJson(request))
    }
}
