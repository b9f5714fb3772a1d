/*
 * Wraps a store-customer-details request so it serializes under the key
 * StoreCustomerDetailsRequest.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StoreCustomerDetailsQuery(
    @SerialName("StoreCustomerDetailsRequest")
    private val request: StoreCustomerDetailsRequest
)
