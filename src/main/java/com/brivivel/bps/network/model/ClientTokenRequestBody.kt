/*
 * Gson wrapper: the JSON body is one object holding the token request.
 */
package com.brivivel.bps.network.model

import com.google.gson.annotations.SerializedName

data class ClientTokenRequestBody(
    @field:SerializedName("GetClientTokenRequest")
    val getClientTokenRequest: GetClientTokenRequest
)
