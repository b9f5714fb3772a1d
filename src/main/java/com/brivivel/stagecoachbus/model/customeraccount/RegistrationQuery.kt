/*
 * Serializes a RegistrationRequest nested under the key "RegistrationRequest" rather than the
 * property name.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class RegistrationQuery(
    @SerialName("RegistrationRequest")
    private val request: RegistrationRequest
)
