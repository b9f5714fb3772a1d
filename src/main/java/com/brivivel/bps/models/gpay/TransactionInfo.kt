/*
 * Holds a price as text with its status, country and currency codes.
 */
package com.brivivel.bps.models.gpay

data class TransactionInfo(

    val totalPrice: String,

    val totalPriceStatus: TotalPriceStatus,

    val countryCode: CountryCode,

    val currencyCode: CurrencyCode

)
