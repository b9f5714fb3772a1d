/*
 * Holds the customer UUID, the closure reason and optional extra details sent when closing an
 * account.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader

import kotlinx.serialization.Serializable

/**
 * The header defaults to a newly built BaseHeader when the caller gives none.
 */
@Serializable
class CloseCustomerAccountRequest(
    private val customerUuid: String,
    private val closureReason: String,
    private val additionalInformation: String?,
    private val header: BaseHeader = BaseHeader()
)
