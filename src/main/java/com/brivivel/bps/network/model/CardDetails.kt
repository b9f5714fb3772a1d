/*
 * Card summary with a masked number and an expired flag; the holder name is nullable.
 */
package com.brivivel.bps.network.model

data class CardDetails(

    val cardType: String,

    val cardholderName: String?,

    val maskedNumber: String,

    val expirationMonth: String,

    val isExpired: Boolean

)
