/*
 * Carries the data sent to register a customer: their details, terms acceptance and a header.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.stagecoachbus.model.common.BaseHeader
import kotlinx.serialization.Serializable

/**
 * Terms acceptance defaults to false, and each request gets a fresh default header.
 */
@Serializable
class RegistrationRequest(
    private val customerDetails: CustomerDetails,
    private val termsAndConditionsConfirmed: Boolean = false,
    private val header: BaseHeader = BaseHeader()
)
