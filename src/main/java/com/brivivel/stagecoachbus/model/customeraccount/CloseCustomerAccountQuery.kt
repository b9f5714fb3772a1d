/*
 * Wraps a close-account request so kotlinx.serialization nests it under the key
 * CloseCustomerAccountRequest.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CloseCustomerAccountQuery(
    @SerialName("CloseCustomerAccountRequest")
    private val request: CloseCustomerAccountRequest
)
