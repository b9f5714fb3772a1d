/*
 * Wraps a GetVaultRequest so that it is serialized under the key "GetVaultRequest".
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetVaultQuery(
    @SerialName("GetVaultRequest")
    val request: GetVaultRequest
)
