/*
 * Holds the merchant name as one required string.
 */
package com.brivivel.bps.models.gpay

data class MerchantInfo(
    val merchantName: String
)
