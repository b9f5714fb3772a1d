/*
 * Wraps a contactless card update request, so the serialized payload nests it under the
 * UpdateCustomerContactlessCardRequest key.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateCustomerContactlessCardQuery(
    @SerialName("UpdateCustomerContactlessCardRequest") private val request: UpdateCustomerContactlessCardRequest
)
