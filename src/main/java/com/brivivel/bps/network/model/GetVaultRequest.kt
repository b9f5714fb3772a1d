/*
 * Carries a customer UUID alongside the request header for vault lookups.
 */
package com.brivivel.bps.network.model

data class GetVaultRequest(
    val customerUuid: String,
    val header: Header
)
