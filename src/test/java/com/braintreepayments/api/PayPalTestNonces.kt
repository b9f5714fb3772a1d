package com.braintreepayments.api

import org.json.JSONObject

/** Test-only: the PayPal account nonce Braintree's PayPal flow hands back once the customer approves in PayPal. */
object PayPalTestNonces {
    fun approved(email: String): PayPalAccountNonce = PayPalAccountNonce.fromJSON(JSONObject(
        """{"paypalAccounts":[{"nonce":"test-paypal-nonce","type":"PayPalAccount","details":{"email":"$email",
        "payerInfo":{"firstName":"Ann","lastName":"Lee","billingAddress":{"line1":"1 High Street","city":"Oxford",
        "postalCode":"OX1 1AA","countryCode":"GB"}}}}]}"""
    ))
}
