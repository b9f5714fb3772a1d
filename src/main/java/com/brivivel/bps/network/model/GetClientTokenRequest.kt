/*
 * Carries a request header together with the requested token type string.
 */
package com.brivivel.bps.network.model

data class GetClientTokenRequest(
    val header: Header,
    val tokenType: String
)
