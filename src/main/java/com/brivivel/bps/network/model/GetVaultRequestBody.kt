/*
 * Wraps a vault request so Gson writes it under the GetVaultRequest key.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class GetVaultRequestBody(
    @field:SerializedName("GetVaultRequest")
    val getVaultRequest: GetVaultRequest
)
