/*
 * Carries the identifiers for one ticket activation, serialized by kotlinx.serialization under
 * names equal to the properties.
 */
package com.brivivel.stagecoachbus.model.order

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id fields are nullable but have no default, so every caller must pass each one, even as
 * null; only header falls back to a new BaseHeader().
 */
@Serializable
data class ActivateTicketRequest(
    @SerialName("customerUuid")
    val customerUuid: String?,

    @SerialName("activationUuid")
    val activationUuid: String?,

    @SerialName("ticketSecurityUuid")
    val ticketSecurityUuid: String?,

    @SerialName("orderItemUuid")
    val orderItemUuid: String?,

    @SerialName("clientHash")
    val clientHash: String?,

    @SerialName("userAppCode")
    val userAppCode: String?,

    @SerialName("header")
    val header: BaseHeader = BaseHeader()
)
