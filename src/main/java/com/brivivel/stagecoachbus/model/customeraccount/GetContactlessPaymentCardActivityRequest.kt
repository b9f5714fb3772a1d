/*
 * Serializable request carrying customer and card identifiers, start and end dates and an optional
 * form factor.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * The properties are private but still serialized, and the header defaults to a new BaseHeader, so
 * callers may omit it.
 */
@Serializable
class GetContactlessPaymentCardActivityRequest(
    private val customerUuid: String,
    private val contactlessCardUuid: String,
    private val startDate: String,
    private val endDate: String,
    private val formFactor: String?,
    private var header: BaseHeader = BaseHeader()
)
