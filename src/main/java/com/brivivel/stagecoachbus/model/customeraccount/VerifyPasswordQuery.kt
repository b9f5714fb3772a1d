/*
 * Wraps a VerifyPasswordRequest so it serializes nested under the JSON key VerifyPasswordRequest.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VerifyPasswordQuery(
    @SerialName("VerifyPasswordRequest")
    private val request: VerifyPasswordRequest
)
