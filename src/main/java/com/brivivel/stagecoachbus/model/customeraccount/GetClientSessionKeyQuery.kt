/*
 * Wraps a session-key request so that, when serialized, it sits under the
 * "GetClientSessionKeyRequest" field name.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetClientSessionKeyQuery (
    @SerialName("GetClientSessionKeyRequest") private val request: GetClientSessionKeyRequest
)
