/*
 * Wraps one DeleteContactlessPaymentCardRequest so kotlinx serialization nests it under the key
 * DeleteContactlessPaymentCardRequest.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeleteCustomerContactlessCardQuery(
    @SerialName("DeleteContactlessPaymentCardRequest")
    private val request: DeleteContactlessPaymentCardRequest
)
