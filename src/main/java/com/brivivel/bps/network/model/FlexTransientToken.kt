/*
 * Pairs a token id with its encoded string, which stays reassignable.
 */
package com.brivivel.bps.network.model

data class FlexTransientToken(
    val id: String,
    var encoded: String
)
