/*
 * Wraps the request under the top-level key FinishCustomerCorporateTravelAssociationV3Request when
 * serialized with kotlinx.serialization.
 */
package com.brivivel.stagecoachbus.model.corporate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FinishCustomerAssociationQuery(
    @SerialName("FinishCustomerCorporateTravelAssociationV3Request")
    private val request: FinishCustomerAssociationRequest
)
