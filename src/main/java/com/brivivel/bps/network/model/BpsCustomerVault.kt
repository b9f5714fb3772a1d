/*
 * Holds the payment method list, which itself may be null.
 */
package com.brivivel.bps.network.model

data class BpsCustomerVault(

    val paymentMethod: List<PaymentMethod>?
    
)
