/*
 * Serializable payload naming which address of which customer to delete.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAddressRequest(
    private val customerUuid: String,
    private val addressUuid: String,
    private val header: BaseHeader = BaseHeader()
)
