/*
 * Wraps a DeleteAddressRequest so it serializes nested under the "DeleteAddressRequest" key.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeleteAddressQuery(
    @SerialName("DeleteAddressRequest")
    private val request: DeleteAddressRequest
)
