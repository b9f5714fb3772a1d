/*
 * Wraps a client-token request so that it serializes under the field name "GetClientTokenRequest",
 * the same way the deletion query nests its request.
 */
package com.brivivel.stagecoachbus.model.braintreepayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetClientTokenQuery(
        @SerialName("GetClientTokenRequest")
        val request: GetClientTokenRequest
)
