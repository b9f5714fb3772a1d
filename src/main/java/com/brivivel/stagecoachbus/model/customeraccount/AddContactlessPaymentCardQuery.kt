/*
 * Wraps the request so that it serializes nested under the key "AddContactlessCardRequest".
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddContactlessPaymentCardQuery(
    @SerialName("AddContactlessCardRequest")
    private val request: AddContactlessPaymentCardRequest
)
