/*
 * Wraps a forgotten-password email request in a single outer object.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName gives the nested request its serialized key.
 */
@Serializable
class SendForgottenPasswordEmailQuery(
    @SerialName("SendForgottenPasswordEmailRequest")
    private val request: SendForgottenPasswordEmailRequest
)
