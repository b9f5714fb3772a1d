/*
 * Wraps a store-address request so it serializes under the key StoreAddressRequest.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StoreAddressQuery(
    @SerialName("StoreAddressRequest")
    private val request: StoreAddressRequest
)
