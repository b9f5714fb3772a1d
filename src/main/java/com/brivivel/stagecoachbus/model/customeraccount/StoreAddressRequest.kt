/*
 * Pairs a customer UUID with the address to store; each instance builds a new default header.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

@Serializable
class StoreAddressRequest(
    private val customerUuid: String,
    private val address: CustomerAddress,
    private val header: BaseHeader = BaseHeader()
)
