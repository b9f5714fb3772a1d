package com.brivivel.stagecoachbus.model.corporate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps the request; serialized under `StoreCustomerCorporateTravelAssociationV3Request`.
 */
@Serializable
data class StoreCustomerCorporateTravelAssociationQuery(
    @SerialName("StoreCustomerCorporateTravelAssociationV3Request")
    val request: StoreCustomerCorporateTravelAssociationRequest,
)
