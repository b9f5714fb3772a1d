/*
 * Wraps a single token string, which getClientToken unwraps.
 */
package com.brivivel.bps.network.model

data class BpsClientToken(
    val bpsClientToken: String
)
