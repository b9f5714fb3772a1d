/*
 * Wraps a Google Pay payment response and reads its billing address, token string and whether
 * extra cardholder authentication is needed.
 */
package com.brivivel.bps.models.gpay

data class GooglePayToken(
    val paymentMethodData: PaymentMethodData
) {
    fun getBillingAddress() = paymentMethodData.info.billingAddress
    fun getToken() = paymentMethodData.tokenizationData.token

    fun isStrongCustomerAuthenticationNeeded(): Boolean {
        val assuranceDetails = paymentMethodData.info.assuranceDetails
        // Missing assurance details or either failed check gives true; only both checks passing
        // gives false.
        return when {
            assuranceDetails == null -> true
            assuranceDetails.accountVerified.not() -> true
            assuranceDetails.cardHolderAuthenticated.not() -> true
            else -> false
        }
    }
}
