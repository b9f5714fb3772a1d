package com.google.android.gms.wallet

/** Test-only switch of the Google Pay wallet stand-in: the PaymentData JSON its payment sheet hands back. */
object WalletTestHooks {
    fun setPaymentDataJson(json: String?) {
        PaymentsClient.testPaymentDataJson = json
    }
}
