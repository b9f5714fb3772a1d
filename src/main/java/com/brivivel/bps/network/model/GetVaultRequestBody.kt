package com.brivivel.bps.network.model

import D4.c_2

/**
 * Holds one GetVaultRequest, annotated with the capitalised name "GetVaultRequest".
 */
data class GetVaultRequestBody(
    @field:c_2("GetVaultRequest")
    val getVaultRequest: GetVaultRequest
)
