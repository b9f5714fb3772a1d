/*
 * Carries the optional customer UUID, order item UUID and email for a ticket transfer, plus a
 * header built by BaseHeader() unless given.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransferTicketsRequest @JvmOverloads constructor(
    @SerialName("customerUuid")
    val customerUuid: String? = null,
    @SerialName("orderItemUuid")
    val orderItemUuid: String? = null,
    @SerialName("email")
    val email: String? = null,
    @SerialName("header")
    val header: BaseHeader = BaseHeader()
)
